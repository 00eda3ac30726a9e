package unnamed;

/** EventBus event posted once the API key has been fetched; MainActivity then drops its loading dialog. */
public final class HideLoadingEvent {
}
