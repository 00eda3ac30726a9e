// Stand-in for the coroutine library's job whose completion handler completes a CompletionTarget.
package unnamed;

public class CompletionSource {
}
