package app.util;

import config.ConfigBuilder;

/**
 * Singleton DataHandler whose class initialization builds a three-level Stage binding once, before
 * the class is used. Accept passes its input to B2_2.y and casts the output to HandlerContext.
 */
public final class PipelineDepth3E implements handler.DataHandler {
    public static final PipelineDepth3E INSTANCE = new PipelineDepth3E();

    static {
        Class<Stage> stage1 = Stage.class;
        // Both locals hold Stage.class; stage1 binds the factory with argument 1, tag 2 wraps
        // that, and stage2 is bound inside tag 3.
        Class<Stage> stage2 = Stage.class;
        // nested Stage configuration, tags 1 to 3
        ConfigBuilder.build(ConfigBuilder.bind(Stage.class,
                ConfigBuilder.tag(3, ConfigBuilder.bind(stage2,
                ConfigBuilder.tag(2, ConfigBuilder.bind(stage1, new StageFactory(1)))))));
    }

    @Override
    public final void accept(Object input, Object output) {
        com.google.android.gms.internal.measurement.B2_2.y(input);
        handler.HandlerContext context = (handler.HandlerContext) output;
        throw null;
    }
}
