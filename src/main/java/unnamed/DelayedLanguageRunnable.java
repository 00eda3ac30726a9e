package unnamed;

/* Closes the language sheet after a pick (posted 200 ms later, so the new check mark is seen first). */
public final class DelayedLanguageRunnable implements Runnable {
    public final LanguageBottomSheet sheet;

    public DelayedLanguageRunnable(LanguageBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void run() {
        // The sheet may already be gone (closed by hand, or the screen left).
        if (sheet.isAdded()) {
            sheet.dismiss();
        }
    }
}
