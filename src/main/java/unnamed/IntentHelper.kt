/*
 * Bundles unrelated helpers behind one class whose integer someType selects, in resolveValue,
 * which stored setting is read; the companion holds ten preset instances. Other members copy byte
 * ranges, create and shut down a named cached thread pool, build a per-priority scheduler
 * configuration, scale a size and register 200 encoders. The chat suspend function routes a
 * request to a backend by model name and turns non-cancellation failures into Result.failure. The
 * WebView helpers build a JavaScript call string and run it on the WebView's handler thread, and
 * the launch helpers build an ACTION_VIEW intent from open-message data, then start or resolve it
 * and report through optional listeners. Instances keep no mutable state; the only shared state is
 * the lazily created AppRemoteConfig singleton.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.webkit.WebView
import com.google.android.gms.internal.ads.zzbde
import com.google.android.gms.internal.ads.zzdsj
import solmenia.ai.chatbot.chatgpt.R
import solmenia.app.chatgpt.api.parameters.ChatParameters
import solmenia.app.chatgpt.api.parameters.TextToSpeechParameters
import java.util.Collections
import kotlin.coroutines.cancellation.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import solmenia.app.chatgpt.ChatGPTApplication
import unnamed.LogEncodables.*

class IntentHelper(
    @JvmField val someType: Int
) : ByteRangeCopier, EventConsumer, ExecutorResource, ConfigProvider, ValueResolver, Key2, SizeScaler {

    // Each call builds a new cached pool whose threads are named from the given pattern, so the
    // caller owns the returned executor and should hand it back to shutdownExecutor when done.
    override fun newExecutor(): Any =
        Executors.newCachedThreadPool(ThreadFactories.named("grpc-okhttp-%d"))

    // Expects an executor produced by newExecutor; any other object fails the cast with
    // ClassCastException. shutdown() rejects new submissions but lets queued and running tasks
    // finish, and it does not wait for them.
    override fun shutdownExecutor(executor: Any) {
        val executorService = executor as ExecutorService
        executorService.shutdown()
    }

    // Returns a new array holding source[offset until offset + length]; e.g. offset 2 and length 3
    // over [10,11,12,13,14] give [12,13,14]. Length 0 yields an empty array, a negative length
    // throws at allocation, and a range past the end of source makes arraycopy throw
    // IndexOutOfBoundsException.
    override fun copyRange(
        offset: Int,
        length: Int,
        source: ByteArray
    ): ByteArray {
        val result = ByteArray(length)
        System.arraycopy(source, offset, result, 0, length)
        return result
    }

    // Ignores the activity, null or not; calling it has no effect.
    override fun handle(activity: Activity2?) {
    }

    // Builds one ScheduleConfigValue per RequestKey, each holding two long values and a flag set,
    // and wraps the map with a TimeSource built from 22. Only DEFAULT, HIGHEST and VERY_LOW get
    // entries, and only VERY_LOW carries a flag, DEVICE_IDLE; the other two get empty sets.
    override fun get(): Any? {
        val currentCallback = TimeSource(22)
        var priorityFlags: Set<SchedulerFlag>?
        val priorityMap: MutableMap<RequestKey, ScheduleConfigValue> = HashMap()

        // DEFAULT Priority
        priorityFlags = Collections.emptySet()
        if (priorityFlags == null) {
            Logger4.report("Null flags")
            return null
        }
        priorityMap.put(RequestKey.DEFAULT, ScheduleConfigValue(30000L, 86400000L, priorityFlags))

        // HIGHEST Priority
        priorityFlags = Collections.emptySet()
        if (priorityFlags == null) {
            Logger4.report("Null flags")
            return null
        }
        // HIGHEST gets the smallest first value of the three entries (1000 against 30000 and
        // 86400000), while all three share the same second value.
        priorityMap.put(RequestKey.HIGHEST, ScheduleConfigValue(1000L, 86400000L, priorityFlags))

        // VERY_LOW Priority
        priorityFlags = Collections.unmodifiableSet(HashSet(listOf(*arrayOf(SchedulerFlag.DEVICE_IDLE))))
        if (priorityFlags == null) {
            Logger4.report("Null flags")
            return null
        }
        priorityMap.put(RequestKey.VERY_LOW, ScheduleConfigValue(86400000L, 86400000L, priorityFlags))

        // Compares the configured keys with every RequestKey constant, so adding a constant
        // without a matching put above makes this method report the gap and return null rather
        // than a partial configuration.
        if (priorityMap.keys.size < RequestKey.values().size) {
            ErrorReporter.report("Not all priorities have been configured")
            return null;
        }

        val sessionStatuses: MutableMap<Any, Any> = HashMap()
        return SchedulerConfigValues(currentCallback, priorityMap)
    }

    // Dispatches on someType: 28 reads the long setting, 26 the int setting, 25 the boolean flag,
    // and any other value, including 29 and the TYPE_1 to TYPE_6 presets, falls to the default
    // long setting. Each read is cast to the expected type, so a stored value of another type
    // throws ClassCastException.
    override fun resolveValue(): Any? {
        return when (someType) {
            28 -> {
                val zqInstance = FlagDefaults.NONE
                val mgr = FlagProviders.supplier.get()
                val key = FlagValues.longSetting
                key.read() as Long
            }

            26 -> {
                val zqInstance = FlagDefaults.NONE
                val mgr = FlagProviders.supplier.get()
                val key = FlagValues.intSetting
                // The int setting is read as a Long and narrowed with toInt(), which keeps the low
                // 32 bits: 42L gives 42, but 5000000000L gives 705032704.
                val longValue = key.read() as Long
                longValue.toInt()
            }

            25 -> {
                val mgr = BooleanFlagSource.instance.supplier.value as BooleanFlags
                val key = BooleanFlags.flag
                // Creates a new java.lang.Boolean object around the read value, so the result is a
                // fresh box rather than a shared constant.
                java.lang.Boolean(key.read() as Boolean)
            }

            else -> {
                val zqInstance = FlagDefaults.NONE
                val mgr = FlagProviders.supplier.get()
                val key = FlagValues.defaultLongSetting
                key.read() as Long
            }
        }
    }

    // Multiplies the request's base size by scale and rounds half up with Math.round: base 100 and
    // scale 1.5 give 150, and base 3 with scale 0.5 gives 2, because 1.5 rounds up.
    override fun computeScaledSize(
        request: ScaleTarget,
        scale: Float
    ): Any? {
        val sourceSize = ScaleTargets.baseSize(request)
        val scaled = Math.round(sourceSize * scale)
        return scaled
    }

    /**
     * True only for Spanned instances; null gives false.
     */
    fun isSpannedText(sequence: CharSequence?): Boolean {
        return sequence is android.text.Spanned
    }

    // Builds a guarded JavaScript call and runs it in the WebView; a null WebView makes this a
    // no-op. For methodName setState and args ("on", 3, null) the call becomes
    // setState("on",3,null) inside the guard, so the script does nothing when the page lacks the
    // bridge object.
    fun callJsBridge(ts: WebView?, methodName: String, vararg args: Any?) {
        ts ?: return
        val sb = StringBuilder(128)
        val builder = sb
            .append("if(window.omidBridge!==undefined){omidBridge.")
            .append(methodName)
            .append("(")
        if (args.isNotEmpty()) {
            // Convert each argument to a string
            for (arg in args) {
                when {
                    // A null argument becomes the JavaScript literal null, not the quoted string
                    // "null".
                    arg == null -> builder.append("null")
                    arg is String -> {
                        val stringVal = arg as String
                        // If it starts with "{", we assume it's a JSON and embed directly
                        if (stringVal.startsWith("{")) {
                            builder.append(stringVal)
                        } else {
                            // Surround normal strings with quotes, escaping characters that would end the literal
                            val escaped = stringVal
                                .replace("\\", "\\\\")
                                .replace("\"", "\\\"")
                                .replace("\n", "\\n")
                            // Backslashes are doubled before quotes and newlines are escaped, so
                            // the backslashes those later steps add are not doubled again; e.g.
                            // the input a"b is emitted as "a\"b".
                            builder.append('"').append(escaped).append('"')
                        }
                    }

                    else -> {
                        // Other types go through StringBuilder.append(Any), i.e. their toString(),
                        // so numbers and booleans come out as bare literals such as 3 and true.
                        builder.append(arg)
                    }
                }
                // A comma follows every argument, which is why the trim below runs only in this
                // non-empty branch; with no args the call is methodName() and there is nothing to
                // trim.
                builder.append(",")
            }
            // Remove the last comma if we appended at least one arg
            builder.setLength(builder.length - 1)
        }

        // Final suffix
        builder.append(")}")

        val js = builder.toString()
        val handler = ts.handler
        // The script is posted only when the WebView has a handler bound to another thread's
        // looper; when the handler is null, or it belongs to the calling thread, evaluateJs runs
        // right away on the calling thread.
        if (handler != null && handler.looper != Looper.myLooper()) {
            // Post the evaluation back onto the handler thread
            handler.post(TaskRunnable(this, ts, js))
        } else {
            // We are on the correct thread, evaluate directly
            evaluateJs(ts, js)
        }
    }

    // Registers 200 pairs, Encodable001 through Encodable200, each with the encoder singleton of
    // the same number; a new type needs its own line here with its encoder's INSTANCE.
    fun registerConverters(registrar: EncoderRegistry) {
        // Associate each encodable type with its encoder
        registrar.register(Encodable001::class.java, Encodable001Encoder.INSTANCE)
        registrar.register(Encodable002::class.java, Encodable002Encoder.INSTANCE)
        registrar.register(Encodable003::class.java, Encodable003Encoder.INSTANCE)
        registrar.register(Encodable004::class.java, Encodable004Encoder.INSTANCE)
        registrar.register(Encodable005::class.java, Encodable005Encoder.INSTANCE)
        registrar.register(Encodable006::class.java, Encodable006Encoder.INSTANCE)
        registrar.register(Encodable007::class.java, Encodable007Encoder.INSTANCE)
        registrar.register(Encodable008::class.java, Encodable008Encoder.INSTANCE)
        registrar.register(Encodable009::class.java, Encodable009Encoder.INSTANCE)
        registrar.register(Encodable010::class.java, Encodable010Encoder.INSTANCE)
        registrar.register(Encodable011::class.java, Encodable011Encoder.INSTANCE)
        registrar.register(Encodable012::class.java, Encodable012Encoder.INSTANCE)
        registrar.register(Encodable013::class.java, Encodable013Encoder.INSTANCE)
        registrar.register(Encodable014::class.java, Encodable014Encoder.INSTANCE)
        registrar.register(Encodable015::class.java, Encodable015Encoder.INSTANCE)
        registrar.register(Encodable016::class.java, Encodable016Encoder.INSTANCE)
        registrar.register(Encodable017::class.java, Encodable017Encoder.INSTANCE)
        registrar.register(Encodable018::class.java, Encodable018Encoder.INSTANCE)
        registrar.register(Encodable019::class.java, Encodable019Encoder.INSTANCE)
        registrar.register(Encodable020::class.java, Encodable020Encoder.INSTANCE)
        registrar.register(Encodable021::class.java, Encodable021Encoder.INSTANCE)
        registrar.register(Encodable022::class.java, Encodable022Encoder.INSTANCE)
        registrar.register(Encodable023::class.java, Encodable023Encoder.INSTANCE)
        registrar.register(Encodable024::class.java, Encodable024Encoder.INSTANCE)
        registrar.register(Encodable025::class.java, Encodable025Encoder.INSTANCE)
        registrar.register(Encodable026::class.java, Encodable026Encoder.INSTANCE)
        registrar.register(Encodable027::class.java, Encodable027Encoder.INSTANCE)
        registrar.register(Encodable028::class.java, Encodable028Encoder.INSTANCE)
        registrar.register(Encodable029::class.java, Encodable029Encoder.INSTANCE)
        registrar.register(Encodable030::class.java, Encodable030Encoder.INSTANCE)
        registrar.register(Encodable031::class.java, Encodable031Encoder.INSTANCE)
        registrar.register(Encodable032::class.java, Encodable032Encoder.INSTANCE)
        registrar.register(Encodable033::class.java, Encodable033Encoder.INSTANCE)
        registrar.register(Encodable034::class.java, Encodable034Encoder.INSTANCE)
        registrar.register(Encodable035::class.java, Encodable035Encoder.INSTANCE)
        registrar.register(Encodable036::class.java, Encodable036Encoder.INSTANCE)
        registrar.register(Encodable037::class.java, Encodable037Encoder.INSTANCE)
        registrar.register(Encodable038::class.java, Encodable038Encoder.INSTANCE)
        registrar.register(Encodable039::class.java, Encodable039Encoder.INSTANCE)
        registrar.register(Encodable040::class.java, Encodable040Encoder.INSTANCE)
        registrar.register(Encodable041::class.java, Encodable041Encoder.INSTANCE)
        registrar.register(Encodable042::class.java, Encodable042Encoder.INSTANCE)
        registrar.register(Encodable043::class.java, Encodable043Encoder.INSTANCE)
        registrar.register(Encodable044::class.java, Encodable044Encoder.INSTANCE)
        registrar.register(Encodable045::class.java, Encodable045Encoder.INSTANCE)
        registrar.register(Encodable046::class.java, Encodable046Encoder.INSTANCE)
        registrar.register(Encodable047::class.java, Encodable047Encoder.INSTANCE)
        registrar.register(Encodable048::class.java, Encodable048Encoder.INSTANCE)
        registrar.register(Encodable049::class.java, Encodable049Encoder.INSTANCE)
        registrar.register(Encodable050::class.java, Encodable050Encoder.INSTANCE)
        registrar.register(Encodable051::class.java, Encodable051Encoder.INSTANCE)
        registrar.register(Encodable052::class.java, Encodable052Encoder.INSTANCE)
        registrar.register(Encodable053::class.java, Encodable053Encoder.INSTANCE)
        registrar.register(Encodable054::class.java, Encodable054Encoder.INSTANCE)
        registrar.register(Encodable055::class.java, Encodable055Encoder.INSTANCE)
        registrar.register(Encodable056::class.java, Encodable056Encoder.INSTANCE)
        registrar.register(Encodable057::class.java, Encodable057Encoder.INSTANCE)
        registrar.register(Encodable058::class.java, Encodable058Encoder.INSTANCE)
        registrar.register(Encodable059::class.java, Encodable059Encoder.INSTANCE)
        registrar.register(Encodable060::class.java, Encodable060Encoder.INSTANCE)
        registrar.register(Encodable061::class.java, Encodable061Encoder.INSTANCE)
        registrar.register(Encodable062::class.java, Encodable062Encoder.INSTANCE)
        registrar.register(Encodable063::class.java, Encodable063Encoder.INSTANCE)
        registrar.register(Encodable064::class.java, Encodable064Encoder.INSTANCE)
        registrar.register(Encodable065::class.java, Encodable065Encoder.INSTANCE)
        registrar.register(Encodable066::class.java, Encodable066Encoder.INSTANCE)
        registrar.register(Encodable067::class.java, Encodable067Encoder.INSTANCE)
        registrar.register(Encodable068::class.java, Encodable068Encoder.INSTANCE)
        registrar.register(Encodable069::class.java, Encodable069Encoder.INSTANCE)
        registrar.register(Encodable070::class.java, Encodable070Encoder.INSTANCE)
        registrar.register(Encodable071::class.java, Encodable071Encoder.INSTANCE)
        registrar.register(Encodable072::class.java, Encodable072Encoder.INSTANCE)
        registrar.register(Encodable073::class.java, Encodable073Encoder.INSTANCE)
        registrar.register(Encodable074::class.java, Encodable074Encoder.INSTANCE)
        registrar.register(Encodable075::class.java, Encodable075Encoder.INSTANCE)
        registrar.register(Encodable076::class.java, Encodable076Encoder.INSTANCE)
        registrar.register(Encodable077::class.java, Encodable077Encoder.INSTANCE)
        registrar.register(Encodable078::class.java, Encodable078Encoder.INSTANCE)
        registrar.register(Encodable079::class.java, Encodable079Encoder.INSTANCE)
        registrar.register(Encodable080::class.java, Encodable080Encoder.INSTANCE)
        registrar.register(Encodable081::class.java, Encodable081Encoder.INSTANCE)
        registrar.register(Encodable082::class.java, Encodable082Encoder.INSTANCE)
        registrar.register(Encodable083::class.java, Encodable083Encoder.INSTANCE)
        registrar.register(Encodable084::class.java, Encodable084Encoder.INSTANCE)
        registrar.register(Encodable085::class.java, Encodable085Encoder.INSTANCE)
        registrar.register(Encodable086::class.java, Encodable086Encoder.INSTANCE)
        registrar.register(Encodable087::class.java, Encodable087Encoder.INSTANCE)
        registrar.register(Encodable088::class.java, Encodable088Encoder.INSTANCE)
        registrar.register(Encodable089::class.java, Encodable089Encoder.INSTANCE)
        registrar.register(Encodable090::class.java, Encodable090Encoder.INSTANCE)
        registrar.register(Encodable091::class.java, Encodable091Encoder.INSTANCE)
        registrar.register(Encodable092::class.java, Encodable092Encoder.INSTANCE)
        registrar.register(Encodable093::class.java, Encodable093Encoder.INSTANCE)
        registrar.register(Encodable094::class.java, Encodable094Encoder.INSTANCE)
        registrar.register(Encodable095::class.java, Encodable095Encoder.INSTANCE)
        registrar.register(Encodable096::class.java, Encodable096Encoder.INSTANCE)
        registrar.register(Encodable097::class.java, Encodable097Encoder.INSTANCE)
        registrar.register(Encodable098::class.java, Encodable098Encoder.INSTANCE)
        registrar.register(Encodable099::class.java, Encodable099Encoder.INSTANCE)
        registrar.register(Encodable100::class.java, Encodable100Encoder.INSTANCE)
        registrar.register(Encodable101::class.java, Encodable101Encoder.INSTANCE)
        registrar.register(Encodable102::class.java, Encodable102Encoder.INSTANCE)
        registrar.register(Encodable103::class.java, Encodable103Encoder.INSTANCE)
        registrar.register(Encodable104::class.java, Encodable104Encoder.INSTANCE)
        registrar.register(Encodable105::class.java, Encodable105Encoder.INSTANCE)
        registrar.register(Encodable106::class.java, Encodable106Encoder.INSTANCE)
        registrar.register(Encodable107::class.java, Encodable107Encoder.INSTANCE)
        registrar.register(Encodable108::class.java, Encodable108Encoder.INSTANCE)
        registrar.register(Encodable109::class.java, Encodable109Encoder.INSTANCE)
        registrar.register(Encodable110::class.java, Encodable110Encoder.INSTANCE)
        registrar.register(Encodable111::class.java, Encodable111Encoder.INSTANCE)
        registrar.register(Encodable112::class.java, Encodable112Encoder.INSTANCE)
        registrar.register(Encodable113::class.java, Encodable113Encoder.INSTANCE)
        registrar.register(Encodable114::class.java, Encodable114Encoder.INSTANCE)
        registrar.register(Encodable115::class.java, Encodable115Encoder.INSTANCE)
        registrar.register(Encodable116::class.java, Encodable116Encoder.INSTANCE)
        registrar.register(Encodable117::class.java, Encodable117Encoder.INSTANCE)
        registrar.register(Encodable118::class.java, Encodable118Encoder.INSTANCE)
        registrar.register(Encodable119::class.java, Encodable119Encoder.INSTANCE)
        registrar.register(Encodable120::class.java, Encodable120Encoder.INSTANCE)
        registrar.register(Encodable121::class.java, Encodable121Encoder.INSTANCE)
        registrar.register(Encodable122::class.java, Encodable122Encoder.INSTANCE)
        registrar.register(Encodable123::class.java, Encodable123Encoder.INSTANCE)
        registrar.register(Encodable124::class.java, Encodable124Encoder.INSTANCE)
        registrar.register(Encodable125::class.java, Encodable125Encoder.INSTANCE)
        registrar.register(Encodable126::class.java, Encodable126Encoder.INSTANCE)
        registrar.register(Encodable127::class.java, Encodable127Encoder.INSTANCE)
        registrar.register(Encodable128::class.java, Encodable128Encoder.INSTANCE)
        registrar.register(Encodable129::class.java, Encodable129Encoder.INSTANCE)
        registrar.register(Encodable130::class.java, Encodable130Encoder.INSTANCE)
        registrar.register(Encodable131::class.java, Encodable131Encoder.INSTANCE)
        registrar.register(Encodable132::class.java, Encodable132Encoder.INSTANCE)
        registrar.register(Encodable133::class.java, Encodable133Encoder.INSTANCE)
        registrar.register(Encodable134::class.java, Encodable134Encoder.INSTANCE)
        registrar.register(Encodable135::class.java, Encodable135Encoder.INSTANCE)
        registrar.register(Encodable136::class.java, Encodable136Encoder.INSTANCE)
        registrar.register(Encodable137::class.java, Encodable137Encoder.INSTANCE)
        registrar.register(Encodable138::class.java, Encodable138Encoder.INSTANCE)
        registrar.register(Encodable139::class.java, Encodable139Encoder.INSTANCE)
        registrar.register(Encodable140::class.java, Encodable140Encoder.INSTANCE)
        registrar.register(Encodable141::class.java, Encodable141Encoder.INSTANCE)
        registrar.register(Encodable142::class.java, Encodable142Encoder.INSTANCE)
        registrar.register(Encodable143::class.java, Encodable143Encoder.INSTANCE)
        registrar.register(Encodable144::class.java, Encodable144Encoder.INSTANCE)
        registrar.register(Encodable145::class.java, Encodable145Encoder.INSTANCE)
        registrar.register(Encodable146::class.java, Encodable146Encoder.INSTANCE)
        registrar.register(Encodable147::class.java, Encodable147Encoder.INSTANCE)
        registrar.register(Encodable148::class.java, Encodable148Encoder.INSTANCE)
        registrar.register(Encodable149::class.java, Encodable149Encoder.INSTANCE)
        registrar.register(Encodable150::class.java, Encodable150Encoder.INSTANCE)
        registrar.register(Encodable151::class.java, Encodable151Encoder.INSTANCE)
        registrar.register(Encodable152::class.java, Encodable152Encoder.INSTANCE)
        registrar.register(Encodable153::class.java, Encodable153Encoder.INSTANCE)
        registrar.register(Encodable154::class.java, Encodable154Encoder.INSTANCE)
        registrar.register(Encodable155::class.java, Encodable155Encoder.INSTANCE)
        registrar.register(Encodable156::class.java, Encodable156Encoder.INSTANCE)
        registrar.register(Encodable157::class.java, Encodable157Encoder.INSTANCE)
        registrar.register(Encodable158::class.java, Encodable158Encoder.INSTANCE)
        registrar.register(Encodable159::class.java, Encodable159Encoder.INSTANCE)
        registrar.register(Encodable160::class.java, Encodable160Encoder.INSTANCE)
        registrar.register(Encodable161::class.java, Encodable161Encoder.INSTANCE)
        registrar.register(Encodable162::class.java, Encodable162Encoder.INSTANCE)
        registrar.register(Encodable163::class.java, Encodable163Encoder.INSTANCE)
        registrar.register(Encodable164::class.java, Encodable164Encoder.INSTANCE)
        registrar.register(Encodable165::class.java, Encodable165Encoder.INSTANCE)
        registrar.register(Encodable166::class.java, Encodable166Encoder.INSTANCE)
        registrar.register(Encodable167::class.java, Encodable167Encoder.INSTANCE)
        registrar.register(Encodable168::class.java, Encodable168Encoder.INSTANCE)
        registrar.register(Encodable169::class.java, Encodable169Encoder.INSTANCE)
        registrar.register(Encodable170::class.java, Encodable170Encoder.INSTANCE)
        registrar.register(Encodable171::class.java, Encodable171Encoder.INSTANCE)
        registrar.register(Encodable172::class.java, Encodable172Encoder.INSTANCE)
        registrar.register(Encodable173::class.java, Encodable173Encoder.INSTANCE)
        registrar.register(Encodable174::class.java, Encodable174Encoder.INSTANCE)
        registrar.register(Encodable175::class.java, Encodable175Encoder.INSTANCE)
        registrar.register(Encodable176::class.java, Encodable176Encoder.INSTANCE)
        registrar.register(Encodable177::class.java, Encodable177Encoder.INSTANCE)
        registrar.register(Encodable178::class.java, Encodable178Encoder.INSTANCE)
        registrar.register(Encodable179::class.java, Encodable179Encoder.INSTANCE)
        registrar.register(Encodable180::class.java, Encodable180Encoder.INSTANCE)
        registrar.register(Encodable181::class.java, Encodable181Encoder.INSTANCE)
        registrar.register(Encodable182::class.java, Encodable182Encoder.INSTANCE)
        registrar.register(Encodable183::class.java, Encodable183Encoder.INSTANCE)
        registrar.register(Encodable184::class.java, Encodable184Encoder.INSTANCE)
        registrar.register(Encodable185::class.java, Encodable185Encoder.INSTANCE)
        registrar.register(Encodable186::class.java, Encodable186Encoder.INSTANCE)
        registrar.register(Encodable187::class.java, Encodable187Encoder.INSTANCE)
        registrar.register(Encodable188::class.java, Encodable188Encoder.INSTANCE)
        registrar.register(Encodable189::class.java, Encodable189Encoder.INSTANCE)
        registrar.register(Encodable190::class.java, Encodable190Encoder.INSTANCE)
        registrar.register(Encodable191::class.java, Encodable191Encoder.INSTANCE)
        registrar.register(Encodable192::class.java, Encodable192Encoder.INSTANCE)
        registrar.register(Encodable193::class.java, Encodable193Encoder.INSTANCE)
        registrar.register(Encodable194::class.java, Encodable194Encoder.INSTANCE)
        registrar.register(Encodable195::class.java, Encodable195Encoder.INSTANCE)
        registrar.register(Encodable196::class.java, Encodable196Encoder.INSTANCE)
        registrar.register(Encodable197::class.java, Encodable197Encoder.INSTANCE)
        registrar.register(Encodable198::class.java, Encodable198Encoder.INSTANCE)
        registrar.register(Encodable199::class.java, Encodable199Encoder.INSTANCE)
        registrar.register(Encodable200::class.java, Encodable200Encoder.INSTANCE)
    }

    // Routes by case-insensitive substring of parameters.model, checked in the order written, so
    // the first match wins: a model name containing two of the substrings goes to the earlier
    // branch, and a name matching none goes to ChatRepository. Every branch runs inside the try,
    // so exceptions thrown by any backend, not only the default one, reach the catch blocks below.
    suspend fun generateChatResponse(
        parameters: ChatParameters
    ): Result<Any?> {
        return try {
            if (parameters.model.contains("gemini", true)) {
                // An early return passes the backend's Result through unchanged; only thrown
                // exceptions are remapped below.
                return NetworkPlatform.kindTwo.requestChatAnswer(parameters)
            }
            if (parameters.model.contains("claude", true)) {
                return MultiDelegate.KIND_1.getClaudeAnswer(parameters)
            }
            if (parameters.model.contains("grok", true)) {
                return DialogUtils.VARIANT_3.sendChatRequest(parameters)
            }
            if (parameters.model.contains("deepseek", true)) {
                return AppHelper.kind1.getDeepSeekAnswer(parameters)
            }
            ChatRepository.instance.requestChatAnswer(parameters)
        } catch (e: CancellationException) {
            // Cancellation is rethrown instead of wrapped, so a cancelled coroutine stops rather
            // than returning Result.failure. This catch must stay ahead of the general Exception
            // catch, because CancellationException is itself an Exception and would otherwise be
            // absorbed there.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // When offline, the caught exception is replaced by a new one carrying only the
            // localized please_check_internet text, so callers see the message but lose the cause;
            // when connected, the original exception is returned as is.
            if (!ConnectivityChecker.isConnected()) {
                val message = ChatGPTApplication.instance
                    .getString(
                        R.string.please_check_internet
                    )
                Result.failure(Exception(message))
            } else {
                Result.failure(e)
            }
        }
    }

    // Delegates straight to ChatRepository with no catch, so, unlike generateChatResponse, any
    // thrown exception, cancellation included, propagates to the caller.
    suspend fun synthesizeSpeech(
        parameters: TextToSpeechParameters
    ): Result<Any?> {
        return ChatRepository.instance.requestSpeech(parameters)
    }

    // Lazily creates the single AppRemoteConfig under a lock on its companion object, so
    // concurrent first calls create it once, and every IntentHelper instance returns that same
    // shared object. The lock is taken on every read, not only on the first.
    val instance: AppRemoteConfig
        get() {
            synchronized(AppRemoteConfig.Companion) {
                if (AppRemoteConfig.instance == null) {
                    AppRemoteConfig.instance = AppRemoteConfig()
                }
                return AppRemoteConfig.instance
            }
        }

    // Ten preset instances, one per selector value; only 25, 26 and 28 have their own branch in
    // resolveValue, so every other preset reads the default long setting there.
    companion object {
        @JvmField
        val BOOLEAN_TYPE = IntentHelper(25)
        @JvmField
        val INT_TYPE = IntentHelper(26)
        @JvmField
        val TYPE_1 = IntentHelper(1)
        @JvmField
        val TYPE_2 = IntentHelper(2)
        @JvmField
        val TYPE_3 = IntentHelper(3)
        @JvmField
        val TYPE_4 = IntentHelper(4)
        @JvmField
        val TYPE_5 = IntentHelper(5)
        @JvmField
        val TYPE_6 = IntentHelper(6)
        @JvmField
        val LONG_TYPE = IntentHelper(28)
        @JvmField
        val DEFAULT_LONG_TYPE = IntentHelper(29)

        // Appends key/value pairs from a flat list as "key=value" joined by '&'
        @JvmStatic
        fun appendParams(sb: StringBuilder, parameters: List<*>) {
            // Walks the indices 0, 2, 4 and so on, reading each key at i and its value at i + 1,
            // so the list must have even length; with an odd length the last key has no value and
            // the read throws IndexOutOfBoundsException. Keys must be Strings and values Strings
            // or null, or the casts throw.
            val progression = (0 until parameters.size).step(2)
            var int = progression.first
            val last = progression.last
            val step = progression.step
            // Returns without appending when the progression is empty, as it is for an empty list
            // (first 0, last -1, step 2); the nested test covers the matching case for a negative
            // step.
            if (step <= 0 || int > last) {
                if (step >= 0 || last > int) {
                    return
                }
            }
            while (true) {
                val str = parameters[int] as String
                val obj = parameters[int + 1]
                // The '&' goes before every pair except the one at index 0, whatever sb already
                // holds; e.g. ["a","1","b",null,"c","3"] appends a=1&b&c=3.
                if (int > 0) {
                    sb.append('&')
                }
                sb.append(str)
                // A null value writes the bare key with no '=' after it.
                if (obj != null) {
                    sb.append('=')
                    sb.append(obj as String?)
                }
                // Stops after the pair at the last even index below the size, e.g. index 4 for a
                // six-element list.
                if (int == last) {
                    return
                }
                int += step
            }
        }

        @JvmStatic
        fun evaluateJs(adView: WebView?, script: String?) {
            // Does nothing for a null WebView or a null or empty script. If evaluateJavascript
            // throws IllegalStateException, the same script is loaded as a javascript: URL
            // instead; with a null callback any value the script returns is dropped.
            if (adView != null && script != null && !TextUtils.isEmpty(script)) {
                try {
                    adView.evaluateJavascript(script, null)
                } catch (e: IllegalStateException) {
                    adView.loadUrl("javascript: $script")
                }
            }
        }

        /**
         * Starts or resolves an intent, reports the outcome and returns true on success. With
         * resolveOnly, only intent.data is used: the ad intent utilities open it, their status
         * code goes to onResolveResult, and true comes back only for status 5. Otherwise the
         * intent itself is started. Only ActivityNotFoundException is caught in either path; other
         * exceptions reach the caller with no listener call.
         */
        @JvmStatic
        fun launchIntent(
            context: Context,
            intent: Intent,
            onLaunched: LaunchListener?,
            listener: LaunchResultListener?,
            resolveOnly: Boolean,
            adParams: zzdsj?,
            extra: String?
        ): Boolean {
            var statusCode: Int

            // Open the intent's data URI through the ad utilities and report the status code
            if (resolveOnly) {
                val dataUri = intent.data
                statusCode = try {
                    val result = AdServices.instance.intentUtils.openDataUri(dataUri, context)
                    // onLaunched fires whenever openDataUri returns, whatever status it gives;
                    // when it throws, status 6 is reported and onLaunched is skipped.
                    onLaunched?.onLaunched()
                    result
                } catch (ex: ActivityNotFoundException) {
                    AdLogger.warn(ex.message)
                    6
                }
                listener?.onResolveResult(statusCode)
                return (statusCode == 5)
            }


            // Launch the intent directly
            return try {
                // The intent is logged as its URI string, encoded with flags 0.
                AdLogger.debug("Launching an intent: ${intent.toUri(0)}")
                // A boolean read from the ad client flags picks the starting call: when true,
                // startActivityLogged also receives adParams and extra; when false those two are
                // unused. A non-Boolean flag value throws ClassCastException here, outside what
                // the catch handles.
                val useCustomTabs = AdClientConfig.instance
                    .flags.zzb(zzbde.zznx) as Boolean
                if (useCustomTabs) {
                    AdIntentUtils.startActivityLogged(context, intent, adParams, extra)
                } else {
                    AdIntentUtils.startActivity(context, intent)
                }
                // On success notify the launch listener and report success = true
                onLaunched?.onLaunched()
                // onLaunched runs before onLaunchResult(true), so by the time the result listener
                // is told, the launch callback has already run.
                listener?.onLaunchResult(true)
                true
            } catch (ex: ActivityNotFoundException) {
                AdLogger.warn(ex.message)
                // The failure path reports only onLaunchResult(false) and never calls onLaunched.
                listener?.onLaunchResult(false)
                false
            }
        }


        /**
         * Turns open-message data into an intent and hands it to launchIntent with the data's
         * resolveOnly setting. A prebuilt intent in the data is used as is, skipping every field
         * and flag step below; otherwise an ACTION_VIEW intent is built from the url and the
         * optional MIME type, package, component and flags. Null data, an empty url or an
         * unparseable component return false with a warning and no listener call.
         */
        @JvmStatic
        fun launchFromGmsg(
            ctx: Context,
            gmsgData: OpenIntentData?,
            onLaunched: LaunchListener?,
            listener: LaunchResultListener?,
            adParams: zzdsj?,
            extra: String?
        ): Boolean {

            if (gmsgData == null) {
                AdLogger.warn("No intent data for launcher overlay.")
                return false
            }
            zzbde.zza(ctx)

            // 1) If there's a direct Intent object, use it
            val preExisting = gmsgData.intent
            preExisting?.let {
                return launchIntent(ctx, it, onLaunched, listener, gmsgData.resolveOnly, adParams, extra)
            }

            // 2) Otherwise, build the Intent from fields like URL, MIME type, etc.
            val intent = Intent()
            val url = gmsgData.url
            // An empty or null url ends the launch here, even when a package or component is
            // given.
            if (TextUtils.isEmpty(url)) {
                AdLogger.warn("Open GMSG did not contain a URL.")
                return false
            }

            // Possibly set data & MIME
            val mimeType = gmsgData.mimeType
            // setDataAndType is used when a MIME type is present because setting the data alone
            // clears any type, and setting the type alone clears the data; e.g. a content URL with
            // type image/png keeps both.
            if (!TextUtils.isEmpty(mimeType)) {
                intent.setDataAndType(Uri.parse(url), mimeType)
            } else {
                intent.data = Uri.parse(url)
            }

            // Always 'ACTION_VIEW'
            intent.action = Intent.ACTION_VIEW

            // If there's a package in gmsgData
            val packageName = gmsgData.packageName
            // When gmsgData.resolveOnly is true, launchIntent reads only the intent's data, so the
            // package, component, flags and extras set from here on matter only on the
            // direct-start path.
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName)
            }

            // If there's a gmsg component name
            val gmsgComponent = gmsgData.componentName
            if (!TextUtils.isEmpty(gmsgComponent)) {
                // Splits at the first slash only: "com.example/.Main" gives package com.example
                // and class .Main, and "a/b/c" gives a and b/c. A value with no slash fails the
                // whole launch instead of dropping the component.
                val parts = gmsgComponent.split("/", limit = 2)
                if (parts.size < 2) {
                    AdLogger.warn("Could not parse component name from open GMSG: $gmsgComponent")
                    return false
                }
                intent.setClassName(parts[0], parts[1])
            }

            // If there's extra flags
            val gmsgFlags = gmsgData.flags
            if (!TextUtils.isEmpty(gmsgFlags)) {
                // Flags are parsed as a signed decimal int and ORed into the intent; text that
                // fails to parse logs a warning and adds 0, which leaves the flags unchanged, and
                // the launch goes on.
                var flags = 0
                try {
                    flags = gmsgFlags.toInt()
                } catch (_: NumberFormatException) {
                    AdLogger.warn("Could not parse intent flags.")
                }
                intent.addFlags(flags)
            }

            // Flag-controlled custom tabs handling
            if (AdClientConfig.instance
                    .flags.zzb(zzbde.zzeQ) as Boolean
            ) {
                // The first flag wins: when it is true, the intent gets FLAG_ACTIVITY_NEW_TASK and
                // the user opt-out extra set to true, and the second flag is never read; only when
                // the first is false does the second decide whether prepareCustomTabs runs.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("android.support.customtabs.extra.user_opt_out", true)
            } else if (AdClientConfig.instance
                    .flags.zzb(zzbde.zzeP) as Boolean
            ) {
                // Runs after every field above has been set, so it receives the intent with its
                // final data, package, component and flags.
                AdIntentUtils.prepareCustomTabs(ctx, intent)
            }

            // Finally, launch the built intent
            return launchIntent(ctx, intent, onLaunched, listener, gmsgData.resolveOnly, adParams, extra)
        }
    }
}
