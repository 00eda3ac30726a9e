package app.util;

import config.ConfigBuilder;

/**
 * Singleton DataHandler whose class initialization builds a five-level Stage binding once, before
 * the class is used. Accept passes its input to B2_2.y and casts the output to HandlerContext,
 * which throws ClassCastException for any other type.
 */
public final class PipelineDepth5B implements handler.DataHandler {
    public static final PipelineDepth5B INSTANCE = new PipelineDepth5B();

    static {
        Class<Stage> stage1 = Stage.class;
        Class<Stage> stage2 = Stage.class;
        Class<Stage> stage3 = Stage.class;
        // All four locals hold Stage.class; each tag k wraps the binding of stage k-1, so the
        // factory with argument 1 sits innermost and tag 5 is the last wrapper before the outer
        // bind.
        Class<Stage> stage4 = Stage.class;
        // nested Stage configuration, tags 1 to 5
        ConfigBuilder.build(ConfigBuilder.bind(Stage.class,
                ConfigBuilder.tag(5, ConfigBuilder.bind(stage4,
                ConfigBuilder.tag(4, ConfigBuilder.bind(stage3,
                ConfigBuilder.tag(3, ConfigBuilder.bind(stage2,
                ConfigBuilder.tag(2, ConfigBuilder.bind(stage1, new StageFactory(1)))))))))));
    }

    @Override
    public final void accept(Object input, Object output) {
        com.google.android.gms.internal.measurement.B2_2.y(input);
        handler.HandlerContext context = (handler.HandlerContext) output;
        throw null;
    }
}
