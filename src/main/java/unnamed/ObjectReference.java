/*
 * Wraps a PDF dictionary of type OBJR whose OBJ key points at an XObject or another object. The
 * no-argument constructor creates the dictionary and sets its type, while the other constructor
 * adopts a given dictionary as it is. Both setters write the same OBJ key, so a later call
 * replaces the earlier target.
 */
package unnamed;

import java.io.IOException;

public class ObjectReference implements ContentStreamSource {

  public static final String STRUCT_TYPE = "OBJR";

  private final CosDictionary dictionary;

  /**
   * Default constructor.
   */
  public ObjectReference() {
    dictionary = new CosDictionary();
    dictionary.setName(CosNames.TYPE, STRUCT_TYPE);
  }

  /**
   * @return The dictionary of this object.
   */
  @Override
  public CosDictionary getDictionary() {
    return dictionary;
  }

  /**
   * Return the object to which this reference refers, or null.
   */
  public ContentStreamSource resolveObject() {
    PdfXObject pdfXObject = null;
    CosObject annotationObj = null;
    COSBase annotationCos = this.getDictionary().getDictionaryObject(CosNames.OBJ);

    // A value that is not a dictionary resolves to null, and so does a missing OBJ entry, since
    // null fails instanceof.
    if (!(annotationCos instanceof CosDictionary)) {
      return null;
    }

    try {
      // First attempt to get a pdfXObject
      if (annotationCos instanceof CosStream) {
        pdfXObject = PdfXObject.create(annotationCos, null);
        // A stream that yields no XObject falls through to the general object path below.
        if (pdfXObject != null) {
          return pdfXObject;
        }
      }
      annotationObj = CosObject.create((CosDictionary) annotationCos);

      // A CosObjectStruct is only kept when the dictionary's type matches
      if (annotationObj instanceof CosObjectStruct) {
        COSBase type = ((CosDictionary) annotationCos).getDictionaryObject((CosNames.TYPE));
        if (!CosNames.ANNOT.equals(type)) {
          annotationObj = null;
        }
      }
    } catch (IOException e) {
      // A read failure resolves to null instead of propagating.
      annotationObj = null;
    }
    return annotationObj;
  }

  public void setObject(CosObject annotation) {
    this.getDictionary().setItem(CosNames.OBJ, annotation);
  }

  public void setXObject(PdfXObject pdfXObject) {
    this.getDictionary().setItem(CosNames.OBJ, pdfXObject);
  }

  public ObjectReference(CosDictionary structurePageDictionary) {
    dictionary = structurePageDictionary;
  }
}
