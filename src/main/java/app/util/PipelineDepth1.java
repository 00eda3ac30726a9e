/*
 * Singleton DataHandler whose class initialization builds a single Stage binding around a factory
 * with argument 1; accept hands its input to B2_2.y and casts the output to HandlerContext.
 */
package app.util;

import config.ConfigBuilder;

public final class PipelineDepth1 implements handler.DataHandler {
    public static final PipelineDepth1 INSTANCE = new PipelineDepth1();

    static {
        // Stage configuration with tag 1
        ConfigBuilder.build(ConfigBuilder.bind(Stage.class, new StageFactory(1)));
    }

    @Override
    public final void accept(Object input, Object output) {
        com.google.android.gms.internal.measurement.B2_2.y(input);
        handler.HandlerContext context = (handler.HandlerContext) output;
        throw null;
    }
}
