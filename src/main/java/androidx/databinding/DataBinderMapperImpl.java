package androidx.databinding;

/**
 * The build's generated entry mapper: DataBindingUtil asks it for every binding, and it hands on
 * to the app's mapper (which adds the base adapters' mapper as its dependency). The app's mapper
 * is looked up by name, so that the runtime builds before every binding class of the app does.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("solmenia.app.chatgpt.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
