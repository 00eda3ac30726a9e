package unnamed;

/**
 * The social media screen's view model class (SocialMediaFragment's ViewModelLazy). Its state
 * lives in ChatSourceE, the name its listeners and binding use.
 */
public final class SocialMediaViewModel extends ChatSourceE {
}
