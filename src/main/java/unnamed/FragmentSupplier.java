/*
 * Each instance handles one fixed kind, so callers build an instance per use. Delegating kinds are
 * normally stacked on casting kinds, for example an odd kind wrapping the even kind just below it.
 * The result is then the original fragment, exposed as a ViewModelStoreOwner. Kind 13 is a cleanup
 * action on a shared file registry. Kind 24 resolves a preferences file to a Path.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import okio.Path;
import solmenia.app.chatgpt.ui.fragments.assistants.AssistantResultFragment;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;
import solmenia.app.chatgpt.ui.fragments.commonquestion.CommonQuestionCategoryFragment;
import solmenia.app.chatgpt.ui.fragments.commonquestion.CommonQuestionFragment;
import solmenia.app.chatgpt.ui.fragments.compose.ComposeFragment;
import solmenia.app.chatgpt.ui.fragments.compose.PresentationFragment;
import solmenia.app.chatgpt.ui.fragments.history.HistoryImageFragment;
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;
import solmenia.app.chatgpt.ui.fragments.image.ImageGeneratorFragment;
import solmenia.app.chatgpt.ui.fragments.newfeature.AllNewFeaturesFragment;
import solmenia.app.chatgpt.ui.fragments.newfeature.InputNewFeatureFragment;
import solmenia.app.chatgpt.ui.fragments.settings.SettingsFragment;

import java.io.File;

/**
 * A zero-argument supplier whose behavior is picked by kind. Most even kinds hand back target cast
 * to a fragment type. Most odd kinds call another supplier held in target and cast its result to
 * ViewModelStoreOwner.
 */
public final class FragmentSupplier extends Lambda implements Function0 {

    /**
     * Selects the branch in invoke. Values above 27 or below 0 fall to the default branch, which
     * delegates like the odd kinds.
     */
    public final int kind;
    /**
     * The required type depends on kind: a fragment or OwnerHost for casting kinds, a
     * FragmentSupplier for most odd kinds, any Function0 for 6 and 24, and a File for 13.
     */
    public final Object target;

    public FragmentSupplier(Object target, int kind) {
        // Arity 0 matches the no-argument Function0 contract.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Example: new FragmentSupplier(new FragmentSupplier(homeFragment, 18), 19).invoke() calls
        // the inner supplier, which returns homeFragment, and the outer cast exposes it as a
        // ViewModelStoreOwner. A target of the wrong type fails with ClassCastException when
        // invoke runs, not at construction.
        switch (kind) {
            case 0:
                return (AllNewFeaturesFragment) this.target;
            case 1:
                return (ViewModelStoreOwner) ((FragmentSupplier) this.target).invoke();
            case 2:
                return (AssistantResultFragment) this.target;
            case 3:
                return (ViewModelStoreOwner) ((FragmentSupplier) this.target).invoke();
            case 4:
                return (ChatConversationFragment) this.target;
            case 5:
                return (ViewModelStoreOwner) ((FragmentSupplier) this.target).invoke();
            case 6:
                // Unlike the other delegating kinds, this one takes any producer (such as an
                // OwnerProducer) as target.
                return (ViewModelStoreOwner) ((Function0) this.target).invoke();
            case 7:
                return (CommonQuestionCategoryFragment) this.target;
            case 8:
                return (ViewModelStoreOwner) ((FragmentSupplier) this.target).invoke();
            case 9:
                return (CommonQuestionFragment) this.target;
            case 10:
                return (ViewModelStoreOwner) ((FragmentSupplier) this.target).invoke();
            case 11:
                return (ComposeFragment) this.target;
            case 12:
                return (ViewModelStoreOwner) ((FragmentSupplier) this.target).invoke();
            case 13: {
                // Releases the file's path from the set of files in use.
                Object lock = ActiveFileRegistry.lock;
                File file = (File) this.target;
                synchronized (lock) {
                    // Paths are keyed by absolute path, so a relative File and its absolute form
                    // release the same entry.
                    ActiveFileRegistry.paths.remove(file.getAbsolutePath());
                }
                // This kind has no result, so it returns Unit.
                return Unit.INSTANCE;
            }
            case 14:
                return (OwnerHost) this.target;
            case 15:
                return (ViewModelStoreOwner) ((FragmentSupplier) this.target).invoke();
            case 16:
                return (HistoryImageFragment) this.target;
            case 17:
                return (ViewModelStoreOwner) ((FragmentSupplier) this.target).invoke();
            case 18:
                return (HomeFragment) this.target;
            case 19:
                return (ViewModelStoreOwner) ((FragmentSupplier) this.target).invoke();
            case 20:
                return (ImageGeneratorFragment) this.target;
            case 21:
                return (ViewModelStoreOwner) ((FragmentSupplier) this.target).invoke();
            case 22:
                return (InputNewFeatureFragment) this.target;
            case 23:
                return (ViewModelStoreOwner) ((FragmentSupplier) this.target).invoke();
            case 24: {
                // Resolves the preferences file, which must carry the preferences_pb extension.
                File file = (File) ((Function0) this.target).invoke();
                String name = file.getName();
                Path path;
                // substringAfterLast returns the text after the final dot, or "" when there is
                // none. "settings.preferences_pb" yields "preferences_pb" and passes, while
                // "settings" and "a.preferences_pb.bak" both throw.
                if (StringsKt.substringAfterLast(name, '.', "").equals("preferences_pb")) {
                    String separator = Path.DIRECTORY_SEPARATOR;
                    File absoluteFile = file.getAbsoluteFile();
                    // The path is built from the absolute file, so the result does not depend on
                    // the working directory.
                    path = Path.get(absoluteFile);
                } else {
                    throw new IllegalStateException("File extension for file: " + file
                            + " does not match required extension for Preferences file: preferences_pb");
                }
                return path;
            }
            case 25:
                return (PresentationFragment) this.target;
            case 26:
                return (ViewModelStoreOwner) ((FragmentSupplier) this.target).invoke();
            case 27:
                return (SettingsFragment) this.target;
            default:
                return (ViewModelStoreOwner) ((FragmentSupplier) this.target).invoke();
        }
    }
}
