package unnamed;

import kotlin.jvm.functions.Function1;

/* One-argument callback (a kotlin Function1): click/item/result callbacks pass their value to invoke(). */
public interface ClickCallback extends Function1<Object, Object> {
}
