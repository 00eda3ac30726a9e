package unnamed;

import java.io.IOException;

public final class RepeatedFieldArray extends SequenceBase {
    // Cached content length; negative until it has been computed.
    public int cachedSize = -1;
    public int mode;

    public RepeatedFieldArray(Encodable[] elements, int i) {
        super(0);
        this.mode = i;
        this.elements = elements;
    }

    public RepeatedFieldArray(int i) {
        super();
        this.mode = i;
    }

    public RepeatedFieldArray(EncodableList list, int i) {
        super(list);
        this.mode = i;
    }

    public RepeatedFieldArray(ByteString2 element, int i) {
        super(element);
        this.mode = i;
    }

    /**
     * The flag is ignored and mode keeps its default of 0.
     */
    public RepeatedFieldArray(boolean z) {
        super(0);
    }

    public RepeatedFieldArray() {
        this(0);
    }

    @Override
    public ByteString2 toStrictForm() {
        ByteString2 form = this;
        switch (this.mode) {
            case 0:
                break;
            default:
                // Non-zero modes take the superclass's strict form; mode 0 returns this instance
                // unchanged.
                form = super.toStrictForm();
                break;
        }
        return form;
    }

    @Override
    public final ByteString2 toLooseForm() {
        int i = this.mode;
        // Returns this instance whatever the mode.
        return this;
    }

    @Override
    public final BitSequence toBitSequence() {
        switch (this.mode) {
            case 0:
                // Both branches flatten the same bit parts; mode 0 wraps them in a strict sequence
                // and other modes in a loose one.
                return new StrictBitSequence(BitSequences.flatten(bitParts()), false);
            default:
                return new LooseBitSequence(BitSequences.flatten(bitParts()), false);
        }
    }

    @Override
    public final OctetSequence toOctetSequence() {
        switch (this.mode) {
            case 0:
                // Both branches build the same octet sequence from the flattened parts.
                return new SimpleOctetSequence(OctetSequences.flatten(octetParts()));
            default:
                return new SimpleOctetSequence(OctetSequences.flatten(octetParts()));
        }
    }

    @Override
    public final ElementSet toElementSet() {
        switch (this.mode) {
            case 0:
                return new SimpleElementSet(1, false, this.elements);
            default:
                return new SimpleElementSet(1, false, this.elements);
        }
    }

    public int strictContentLength() {
        int i = this.cachedSize;
        // A non-negative cache returns at once; 0 is a valid cached value for an empty element
        // array.
        if (i >= 0) {
            return i;
        }
        int length = this.elements.length;
        int total = 0;
        for (int i2 = 0; i2 < length; i2++) {
            // Example: two elements whose strict forms report 3 and 5 from encodedLength(true)
            // give 8, which is stored in cachedSize.
            total += this.elements[i2].toPrimitive().toStrictForm().encodedLength(true);
        }
        this.cachedSize = total;
        return total;
    }

    public int looseContentLength() {
        int i = this.cachedSize;
        if (i >= 0) {
            return i;
        }
        int length = this.elements.length;
        int total = 0;
        for (int i2 = 0; i2 < length; i2++) {
            // Same as strictContentLength but with the loose form; both write the same cachedSize,
            // so whichever runs first fixes the value both return.
            total += this.elements[i2].toPrimitive().toLooseForm().encodedLength(true);
        }
        this.cachedSize = total;
        return total;
    }

    @Override
    public final void encode(CodedOutputStream codedOutputStream, boolean z) throws IOException {
        int i = this.mode;
        int i2 = 0;
        switch (i) {
            case 0: {
                // Tag 48 with the flag z goes out first, then the length, then the element bytes,
                // so the length must be known before any element is written.
                codedOutputStream.writeTag(48, z);
                ChildWriter childWriter = codedOutputStream.getChildWriter();
                int length = this.elements.length;
                // Small sequences convert each element once and reuse the results.
                if (this.cachedSize < 0 && length <= 16) {
                    ByteString2[] forms = new ByteString2[length];
                    int total = 0;
                    for (int i3 = 0; i3 < length; i3++) {
                        ByteString2 form = this.elements[i3].toPrimitive().toStrictForm();
                        forms[i3] = form;
                        total += form.encodedLength(true);
                    }
                    // Caching here lets the next strictContentLength or encodedLength call skip
                    // the scan.
                    this.cachedSize = total;
                    codedOutputStream.writeLength(total);
                    for (; i2 < length; i2++) {
                        forms[i2].encode(childWriter, true);
                    }
                } else {
                    // Reached with a cached size or more than 16 elements, for example 20; each
                    // element is then converted again while it is written.
                    codedOutputStream.writeLength(strictContentLength());
                    for (; i2 < length; i2++) {
                        this.elements[i2].toPrimitive().toStrictForm().encode(childWriter, true);
                    }
                }
                return;
            }
            default: {
                codedOutputStream.writeTag(48, z);
                LengthWriter lengthWriter = codedOutputStream.getLengthWriter();
                int length = this.elements.length;
                if (this.cachedSize < 0 && length <= 16) {
                    ByteString2[] forms = new ByteString2[length];
                    int total = 0;
                    for (int i3 = 0; i3 < length; i3++) {
                        ByteString2 form = this.elements[i3].toPrimitive().toLooseForm();
                        forms[i3] = form;
                        total += form.encodedLength(true);
                    }
                    this.cachedSize = total;
                    codedOutputStream.writeLength(total);
                    for (; i2 < length; i2++) {
                        // Loose forms go through the length writer's writePrimitive rather than
                        // encoding into a child writer.
                        lengthWriter.writePrimitive(forms[i2]);
                    }
                } else {
                    codedOutputStream.writeLength(looseContentLength());
                    for (; i2 < length; i2++) {
                        // The primitive itself is passed here, not its loose form.
                        lengthWriter.writePrimitive(this.elements[i2].toPrimitive());
                    }
                }
                return;
            }
        }
    }

    @Override
    public final int encodedLength(boolean z) {
        switch (this.mode) {
            case 0:
                // Content length plus the header size for flag z; mode 0 uses the strict sum and
                // other modes the loose sum.
                return CodedOutputStream.encodedLength(strictContentLength(), z);
        }
        return CodedOutputStream.encodedLength(looseContentLength(), z);
    }
}
