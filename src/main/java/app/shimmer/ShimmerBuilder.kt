/*
 * Serves as one base type for several unrelated helpers, chosen by the kind given at construction.
 * Kind 9 holds a ShimmerConfig that the setters, consumeAttributes and build fill in. Kind 3 wraps
 * a ComponentRegistry for the scope getters, kind 8 is a lazily filled cache, kind 5 an identity
 * set with first/last callbacks, kind 4 a bounded key pool and kind 7 an EffectOperation. Kinds 0
 * and 1 hold a list or string for toString. Calling a method meant for another kind fails at the
 * cast of target, so each instance may only use the methods matching what it holds.
 */
package app.shimmer

import android.content.Context
import android.content.res.TypedArray
import android.os.Bundle
import binding.ViewBinder
import checks.Checks
import com.google.android.gms.internal.ads.yd
import com.google.android.gms.internal.measurement.B2_2
import consent.AudienceLogger
import consent.ComponentRegistry
import consent.ComponentScope
import consent.HeaderViewModel
import consent.PopupLayout
import consent.Transitions
import dispatch.DispatchBus
import effects.ShimmerConfig
import fragments.EffectOperation
import frames.ValueFrame
import futures.PendingResult
import insets.InsetsController
import pool.PoolKey
import app.runtime.TaskRunnable
import viewstate.ViewModes
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.IdentityHashMap

/**
 * Base whose [kind] decides what [target] holds; each member casts [target]
 * to the type it works on.
 */
abstract class ShimmerBuilder : ValueSource, ComponentScope {

    /**
     * Fixed at construction. It should agree with the type held in target, and it decides the
     * branch toString takes.
     */
    @JvmField
    val kind: Int

    /**
     * The one-argument constructor fills this only for kinds 4, 5, 6, 8 and 9. For other kinds it
     * stays null until assigned, since the field is public and mutable.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Only negatives are rejected, so 0 and values above 1 are kept as given. Returns self() for
     * chaining, like the other setters.
     */
    fun setWidthRatio(ratio: Float): ShimmerBuilder {
        if (ratio < 0.0f) {
            throw IllegalArgumentException("Given invalid width ratio: $ratio")
        }
        (target as ShimmerConfig).widthRatio = ratio
        return self()
    }

    /**
     * Adds or removes [item]; the first addition and the last removal are reported.
     */
    fun setRegistered(item: Any?, registered: Boolean) {
        // size is read before the set changes. So 0 means this add creates the first entry, and 1
        // means a successful remove empties the set. Removing an absent item returns false and
        // fires nothing. On the kind 5 set, membership goes by identity, so an equal but distinct
        // object is a different item.
        val items = target as MutableSet<Any?>
        val size = items.size
        if (registered) {
            items.add(item)
            if (size == 0) {
                onFirstRegistered()
            }
        } else if (items.remove(item) && size == 1) {
            onLastUnregistered()
        }
    }

    fun toFuture(): PendingResult {
        return yd.a.a(target as TaskRunnable)
    }

    /**
     * getHeader and getLayout pass their value through checkComponent. getRenderer, getTransitions
     * and unbind use checkActive instead. getNavigation, getDispatcher and getContext return the
     * field with no check.
     */
    fun getHeader(): HeaderViewModel {
        val header = (target as ComponentRegistry).header
        ComponentRegistry.checkComponent(header)
        return header
    }

    fun getLayout(): PopupLayout {
        val layout = (target as ComponentRegistry).layout
        ComponentRegistry.checkComponent(layout)
        return layout
    }

    fun unbind() {
        val transitions = (target as ComponentRegistry).transitions
        ComponentRegistry.checkActive(transitions)
        transitions.unbind()
    }

    fun addCompatExtras(bundle: Bundle) {
        // Stores the subclass's getTemplate result under the compat template extra; a null
        // template is stored as null.
        bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getTemplate())
    }

    override fun getNavigation(): InsetsController {
        return (target as ComponentRegistry).navigation
    }

    override fun getDispatcher(): DispatchBus {
        return (target as ComponentRegistry).dispatcher
    }

    override fun getRenderer(): AudienceLogger {
        val logger = (target as ComponentRegistry).logger
        ComponentRegistry.checkActive(logger)
        return logger
    }

    override fun getContext(): Context {
        return (target as ComponentRegistry).context
    }

    /**
     * Fills the gradient colors and stop positions for the configured shape.
     */
    fun build(): ShimmerConfig {
        // Example for shape 0 with intensity 0 and dropoff 0.5: colors become base, highlight,
        // highlight, base, and positions become 0.25, 0.4995, 0.5005 and 0.75, a narrow highlight
        // band centred at 0.5. The 0.001 offsets keep the two middle stops apart even at intensity
        // 0. Both arrays need at least four slots.
        val config = target as ShimmerConfig
        val shape = config.shape
        val colors = config.colors
        if (shape != 1) {
            colors[0] = config.baseColor
            colors[1] = config.highlightColor
            colors[2] = config.highlightColor
            colors[3] = config.baseColor
        } else {
            colors[0] = config.highlightColor
            colors[1] = config.highlightColor
            colors[2] = config.baseColor
            colors[3] = config.baseColor
        }
        val positions = config.positions
        if (shape != 1) {
            // Clamping keeps the stops inside 0 to 1. With intensity 0.6 and dropoff 0.6, the
            // first stop would be -0.1 and becomes 0.
            positions[0] = Math.max((1.0f - config.intensity - config.dropoff) / 2.0f, 0.0f)
            positions[1] = Math.max((1.0f - config.intensity - 0.001f) / 2.0f, 0.0f)
            positions[2] = Math.min((config.intensity + 1.0f + 0.001f) / 2.0f, 1.0f)
            positions[3] = Math.min((config.intensity + 1.0f + config.dropoff) / 2.0f, 1.0f)
        } else {
            // Shape 1 starts at full highlight and fades to base. With intensity 0.2 and dropoff
            // 0.5, the stops are 0, 0.2, 0.7 and 1.
            positions[0] = 0.0f
            positions[1] = Math.min(config.intensity, 1.0f)
            positions[2] = Math.min(config.intensity + config.dropoff, 1.0f)
            positions[3] = 1.0f
        }
        return config
    }

    /**
     * Reads the styled attributes by their styleable index.
     */
    fun consumeAttributes(array: TypedArray): ShimmerBuilder {
        // An attribute is applied only when present, so absent ones keep the config's current
        // values. A validation error throws partway through, and attributes handled before it stay
        // written.
        val hasValue = array.hasValue(3)
        val config = target as ShimmerConfig
        if (hasValue) {
            config.clipToChildren = array.getBoolean(3, config.clipToChildren)
        }
        if (array.hasValue(0)) {
            config.autoStart = array.getBoolean(0, config.autoStart)
        }
        if (array.hasValue(1)) {
            setBaseAlpha(array.getFloat(1, 0.3f))
        }
        if (array.hasValue(11)) {
            setHighlightAlpha(array.getFloat(11, 1.0f))
        }
        if (array.hasValue(7)) {
            setDuration(array.getInt(7, config.animationDuration.toInt()).toLong())
        }
        if (array.hasValue(14)) {
            config.repeatCount = array.getInt(14, config.repeatCount)
        }
        if (array.hasValue(15)) {
            val repeatDelay = array.getInt(15, config.repeatDelay.toInt()).toLong()
            if (repeatDelay < 0L) {
                throw IllegalArgumentException(B2_2.j(repeatDelay, "Given a negative repeat delay: "))
            }
            config.repeatDelay = repeatDelay
        }
        if (array.hasValue(16)) {
            config.repeatMode = array.getInt(16, config.repeatMode)
        }
        if (array.hasValue(5)) {
            // Direction values outside 1 to 3 fall back to 0. Shape below works the same way: 1 is
            // kept and every other value becomes 0.
            config.direction = when (array.getInt(5, config.direction)) {
                1 -> 1
                2 -> 2
                3 -> 3
                else -> 0
            }
        }
        if (array.hasValue(17)) {
            if (array.getInt(17, config.shape) != 1) {
                config.shape = 0
            } else {
                config.shape = 1
            }
        }
        if (array.hasValue(6)) {
            setDropoff(array.getFloat(6, config.dropoff))
        }
        if (array.hasValue(9)) {
            // Width and height are read as pixel sizes, and negatives throw before the config
            // changes.
            val width = array.getDimensionPixelSize(9, config.fixedWidth)
            if (width < 0) {
                throw IllegalArgumentException(B2_2.i(width, "Given invalid width: "))
            }
            config.fixedWidth = width
        }
        if (array.hasValue(8)) {
            val height = array.getDimensionPixelSize(8, config.fixedHeight)
            if (height < 0) {
                throw IllegalArgumentException(B2_2.i(height, "Given invalid height: "))
            }
            config.fixedHeight = height
        }
        if (array.hasValue(13)) {
            // Intensity is checked here rather than through a setter; only negatives are rejected.
            val intensity = array.getFloat(13, config.intensity)
            if (intensity < 0.0f) {
                throw IllegalArgumentException("Given invalid intensity value: $intensity")
            }
            config.intensity = intensity
        }
        if (array.hasValue(19)) {
            setWidthRatio(array.getFloat(19, config.widthRatio))
        }
        if (array.hasValue(10)) {
            setHeightRatio(array.getFloat(10, config.heightRatio))
        }
        if (array.hasValue(18)) {
            config.tilt = array.getFloat(18, config.tilt)
        }
        return self()
    }

    /**
     * Returns the cached value for [key], creating and caching it on first use.
     */
    fun getOrCreate(key: Any?): Any? {
        // Lookup and creation run under the map's lock, so create runs at most once per key even
        // with concurrent callers. containsKey, not a null check, decides, so a null result from
        // create is cached and returned without calling create again.
        val cache = target as HashMap<Any?, Any?>
        synchronized(cache) {
            if (!cache.containsKey(key)) {
                val created = create(key)
                cache.put(key, created)
                return created
            }
            return cache.get(key)
        }
    }

    override fun getTransitions(): Transitions {
        val transitions = (target as ComponentRegistry).transitions
        ComponentRegistry.checkActive(transitions)
        return transitions
    }

    override fun getValues(): List<*> {
        return target as List<*>
    }

    override fun isEmptyOrPassive(): Boolean {
        val values = target as List<*>
        // Two or more frames are never passive, even if all are static. A single frame counts only
        // when isStatic returns true.
        return values.isEmpty() || values.size == 1 && (values[0] as ValueFrame).isStatic()
    }

    /**
     * Whether the view's current mode and the operation's mode agree, or neither of them is 2.
     */
    fun matchesViewMode(): Boolean {
        val pair = target as EffectOperation
        val currentViewMode = pair.viewMode
        val view = pair.fragment.view
        // A fragment without a view counts as mode 0. Example: modes 1 and 3 match because neither
        // is 2, while 2 against 0 does not.
        val modeFromTree = if (view != null) ViewModes.fromView(view) else 0
        return modeFromTree == currentViewMode || (modeFromTree != 2 && currentViewMode != 2)
    }

    override fun toString(): String {
        // An empty kind 0 list prints as an empty string, not as values=[].
        return when (this.kind) {
            0 -> {
                val values = target as List<*>
                if (values.isNotEmpty())
                    "values=${Arrays.toString(values.toTypedArray())}"
                else
                    ""
            }
            1 -> {
                target as String
            }
            else -> {
                super.toString()
            }
        }
    }

    /**
     * Keeps at most 20 keys for reuse.
     */
    fun offer(key: PoolKey) {
        val queue = target as ArrayDeque<PoolKey>
        // Keys offered past 20 are dropped rather than queued; 20 is also the initial capacity the
        // kind 4 constructor gives the deque.
        if (queue.size < 20) {
            queue.offer(key)
        }
    }

    fun setBaseAlpha(alpha: Float): ShimmerBuilder {
        // Alpha is clamped to 0..1, scaled to 0..255 and truncated into the top byte. So 0.5 gives
        // 127, which is 0x7F000000, and 2.0 gives 0xFF000000. The mask keeps the existing low 24
        // color bits.
        val value = (Math.min(1.0f, Math.max(0.0f, alpha)) * 255.0f).toInt() shl 24
        val config = target as ShimmerConfig
        config.baseColor = value or (config.baseColor and 0xffffff)
        return self()
    }

    /**
     * Only negatives are rejected, with no upper bound.
     */
    fun setDropoff(dropoff: Float): ShimmerBuilder {
        if (dropoff < 0.0f) {
            throw IllegalArgumentException("Given invalid dropoff value: $dropoff")
        }
        (target as ShimmerConfig).dropoff = dropoff
        return self()
    }

    /**
     * Zero is accepted; only negative durations throw.
     */
    fun setDuration(duration: Long): ShimmerBuilder {
        if (duration < 0L) {
            throw IllegalArgumentException(B2_2.j(duration, "Given a negative duration: "))
        }
        (target as ShimmerConfig).animationDuration = duration
        return self()
    }

    fun setHeightRatio(ratio: Float): ShimmerBuilder {
        if (ratio < 0.0f) {
            throw IllegalArgumentException("Given invalid height ratio: $ratio")
        }
        (target as ShimmerConfig).heightRatio = ratio
        return self()
    }

    /**
     * Uses the same clamping and packing as setBaseAlpha, applied to the highlight color.
     */
    fun setHighlightAlpha(alpha: Float): ShimmerBuilder {
        val value = (Math.min(1.0f, Math.max(0.0f, alpha)) * 255.0f).toInt() shl 24
        val config = target as ShimmerConfig
        config.highlightColor = value or (config.highlightColor and 0xffffff)
        return self()
    }

    /**
     * Registry-backed instance of kind 3, serving the scope getters.
     */
    constructor(registry: ComponentRegistry) {
        this.kind = 3
        Checks.checkNotNull(registry)
        this.target = registry
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds not listed here leave target null, so any method casting it fails until target is
        // assigned.
        when (kind) {
            4 -> target = ArrayDeque<PoolKey>(20)
            5 -> target = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            6 -> target = TaskRunnable(this, 12)
            8 -> target = HashMap<Any?, Any?>()
            9 -> target = ShimmerConfig()
        }
    }

    /**
     * Kind 7 instance used by matchesViewMode.
     */
    constructor(operation: EffectOperation) {
        this.kind = 7
        this.target = operation
    }

    abstract fun onSetup()

    abstract fun onBind(binder: ViewBinder?)

    /**
     * getOrCreate calls this under the cache lock, once for each key not yet in the map.
     */
    abstract fun create(key: Any?): Any?

    abstract fun getTemplate(): String?

    abstract fun self(): ShimmerBuilder

    /**
     * setRegistered calls this when an add turns an empty set non-empty, and calls
     * onLastUnregistered when a remove empties it.
     */
    abstract fun onFirstRegistered()

    abstract fun onLastUnregistered()
}
