package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import solmenia.ai.chatbot.chatgpt.R;

/**
 * Lazy initializers. Kind 6 lists the intro's page images, one per page (IntroActivity's
 * reviewManager lazy; LambdaHandler kind 16 draws entry n on page n).
 */
public final class ThreadPool implements Function0<Object> {
    public final int kind;

    public ThreadPool(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6: {
                ArrayList images = new ArrayList();
                images.add(R.drawable.intro_page_1);
                images.add(R.drawable.intro_page_2);
                images.add(R.drawable.intro_page_3);
                return images;
            }
            default:
                throw new IllegalStateException("ThreadPool kind " + this.kind);
        }
    }
}
