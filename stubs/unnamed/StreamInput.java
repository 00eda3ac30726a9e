// Stand-in for a media library's extractor input; carries nothing here.
package unnamed;

public class StreamInput {
}
