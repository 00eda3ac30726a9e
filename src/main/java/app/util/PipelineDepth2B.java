package app.util;

import config.ConfigBuilder;

/**
 * Singleton DataHandler whose class initialization builds a two-level Stage binding: the factory
 * with argument 1 sits innermost, wrapped by tag 2. Accept passes its input to B2_2.y and casts
 * the output to HandlerContext.
 */
public final class PipelineDepth2B implements handler.DataHandler {
    public static final PipelineDepth2B INSTANCE = new PipelineDepth2B();

    static {
        Class<Stage> stage1 = Stage.class;
        // nested Stage configuration, tags 1 to 2
        ConfigBuilder.build(ConfigBuilder.bind(Stage.class,
                ConfigBuilder.tag(2, ConfigBuilder.bind(stage1, new StageFactory(1)))));
    }

    @Override
    public final void accept(Object input, Object output) {
        com.google.android.gms.internal.measurement.B2_2.y(input);
        handler.HandlerContext context = (handler.HandlerContext) output;
        throw null;
    }
}
