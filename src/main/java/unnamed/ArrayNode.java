/*
 * Encodes a node with child nodes as a tag, a length and then each child, turning every child into
 * its compact or expanded node according to the mode fixed at construction. compactSize and
 * expandedSize sum the children's encoded sizes and keep the total in cachedSize, which
 * encodedSize and writeTo then reuse. writeTo fills that cache itself while writing when it is
 * still unset and at most 16 children exist.
 */
package unnamed;

import java.io.IOException;

/**
 * Constructed node holding child nodes, written in compact form (mode 0) or expanded form (any other mode).
 */
public final class ArrayNode extends CompositeNode {
  /**
   * Mode 0 selects compact output and any other value, such as 1, selects expanded output; the
   * no-argument and ParseState constructors always use mode 1.
   */
  public ArrayNode(int representation, boolean isLastRootNode, Child[] children) {
    super(isLastRootNode, children);

    this.mode = representation;

    switch (representation) {
      case 1:
        cachedSize = -1;
    }
  }

  @Override
  public ByteString2 compactNode() {
    switch (this.mode) {
      case 0:
        // In compact mode a last root node is returned as is; every other case uses the parent's
        // compaction.
        return this.isLastRootNode ? this : super.compactNode();
    }
    return super.compactNode();
  }

  @Override
  final public ByteString2 expandedNode() {
    return this;
  }

  public int compactSize() {
    if (this.cachedSize < 0) {
      int count = 0;
      for (Child c : children) {
        // Each child is converted first and counted with its header, so children of encoded size
        // 3, 5 and 7 give 15.
        count += c.toNode().compactNode().encodedSize(true);
      }
      this.cachedSize = count;
    }
    return this.cachedSize;
  }

  public int expandedSize() {
    if (this.cachedSize < 0) {
      int count = 0;
      for (Child c : children) {
        count += c.toNode().expandedNode().encodedSize(true);
      }
      this.cachedSize = count;
    }
    return this.cachedSize;
  }

  @Override
  final public void writeTo(CodedOutputStream output, final boolean writeHeader) throws IOException {
    switch (this.mode) {
      case 0: {
        Child[] c = this.children;
        // Both modes write the same tag, and writeHeader is passed straight through.
        output.writeTag(49, writeHeader);

        ChildWriter write = output.compactStream();

        int length = c.length;
        // up to 16 children are converted once and kept while the size is summed
        if (this.cachedSize < 0 && length <= 16) {
          final ByteString2[] nodes = new ByteString2[length];

          int size = 0;
          for (int i = 0; i < length; i++) {
            size += (nodes[i] = c[i].toNode().compactNode()).encodedSize(true);
          }
          this.cachedSize = size;

          output.writeLength(size);

          for (int i = 0; i < length; i++) {
            nodes[i].writeTo(write, true);
          }
        } else {
          // This branch runs when the size is already cached or there are more than 16 children;
          // each child is converted again while writing instead of being stored.
          output.writeLength(compactSize());

          for (int i = 0; i < length; i++) {
            c[i].toNode().compactNode().writeTo(write, true);
          }
        }
        return;
      }
      default: {
        Child[] c = this.children;
        output.writeTag(49, writeHeader);

        LengthWriter write = output.expandedStream();

        int length = c.length;
        // up to 16 children are converted once and kept while the size is summed
        if (this.cachedSize < 0 &&  length <= 16) {
          final ByteString2[] nodes = new ByteString2[length];

          int size = 0;
          for (int i = 0; i < length; i++) {
            size += (nodes[i] = c[i].toNode().expandedNode()).encodedSize(true);
          }
          this.cachedSize = size;

          output.writeLength(size);

          for (int i = 0; i < length; i++) {
            write.writeNode(nodes[i]);
          }
        } else {
          output.writeLength(expandedSize());

          for (int i = 0; i < length; i++) {
            // Each child goes to the length writer as toNode returns it, with no separate
            // expandedNode call.
            write.writeNode(c[i].toNode());
          }
        }
        return;
      }
    }
  }

  @Override
  final public int encodedSize(final boolean writeHeader) {
    switch (this.mode) {
      case 0:
        // Only the sum for this instance's own mode is requested here, so the one cache field
        // serves one of the two size methods per instance.
        return CodedOutputStream.encodedLength(compactSize(), writeHeader);
      default:
        return CodedOutputStream.encodedLength(expandedSize(), writeHeader);
    }
  }

  /**
   * Cached total encoded size of the children; negative until computed.
   */
  public int cachedSize = -1;
  final public int mode;

  public ArrayNode() {
    super();
    this.mode = 1;
  }

  public ArrayNode(ParseState state) {
    super(state);
    this.mode = 1;
  }
}
