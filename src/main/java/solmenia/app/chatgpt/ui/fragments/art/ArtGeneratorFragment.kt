/*
 * Turns a text prompt into a generated image: the prompt comes from the keyboard's Done action or
 * a random sample, is sent to ImageService off the main thread, and the first returned image URL
 * is both saved to Realm and loaded with Glide into the image view. The generate, history,
 * examples, copy and back actions go to the host through ArtCallback instead. The callback exists
 * only between onAttach and onDetach, so every such action does nothing when the host does not
 * implement the interface. A blocking progress dialog covers each request and is dismissed on
 * every outcome path.
 */
package solmenia.app.chatgpt.ui.fragments.art

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.api.ImageService
import solmenia.app.chatgpt.api.parameters.ImageParameters
import solmenia.app.chatgpt.models.ImageGenerator
import solmenia.app.chatgpt.utils.ConstantKeys
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import databinding.FragmentArtGeneratorBinding
import utils.NetworkStatus
import utils.SaveImageTransaction
import callbacks.ArtCallback
import hud.ProgressHud
import java.util.UUID
import kotlin.random.Random

class ArtGeneratorFragment : Fragment() {

    companion object {
        val STATE_NONE: Int = 0
    }

    /**
     * Inflated in onCreateView, so listeners and generation must not run before the view exists.
     */
    private lateinit var binding: FragmentArtGeneratorBinding
    /**
     * Assigned fresh on each callGenerateAPI call; the response and Glide callbacks dismiss
     * whichever dialog the field holds when they run.
     */
    private lateinit var progressHUD: ProgressHud
    private var callback: ArtCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentArtGeneratorBinding.inflate(inflater, container, false)

        binding.progressBar.visibility = View.GONE
        // The button starts disabled because the prompt starts empty; the TextWatcher below keeps
        // enabled state and alpha in step with the text.
        binding.btnGenerate.isEnabled = false
        binding.btnGenerate.alpha = 0.8f

        // Setup click listeners
        binding.btnGenerate.setOnClickListener {
            // The button does not start generation itself; the host decides what to do with the
            // prompt text.
            callback?.onGenerateRequest(binding.etPrompt.text.toString())
        }

        binding.btnToggle.setOnClickListener {
            callback?.onOpenHistory()
        }

        // Runs on both gaining and losing focus, so the gravity is set either way.
        binding.etPrompt.onFocusChangeListener = View.OnFocusChangeListener { view: View, _: Boolean ->
            (view as? TextView)?.gravity = Gravity.CENTER_VERTICAL
        }

        binding.etPrompt.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, event ->
            // Check if the action performed is ACTION_DONE
            return@OnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Call callGenerateAPI when the DONE action is performed with a non-empty prompt
                val inputText = binding.etPrompt.text.toString()
                // Guards against empty input here because the IME action is not tied to the
                // button's enabled state.
                if (inputText.isNotEmpty()) {
                    callGenerateAPI(inputText)
                }
                // Return true to indicate that the action has been handled
                true
            } else {
                // Return false if the action is not handled
                false
            }
        })

        binding.etPrompt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any non-blank or blank character counts, so a prompt of only spaces still
                // enables the button.
                if (s.isNotEmpty()) {
                    binding.btnGenerate.alpha = 1f
                    binding.btnGenerate.isEnabled = true
                } else {
                    binding.btnGenerate.alpha = 0.8f
                    binding.btnGenerate.isEnabled = false
                }

            }

            override fun afterTextChanged(s: Editable) {
                // Do nothing
            }
        })

        binding.btnRandom.setOnClickListener {
            // The upper bound is exclusive, so a length of 5 gives an index from 0 to 4; a length
            // of 0 would make nextInt throw.
            val index = Random.nextInt(0, ConstantKeys.SAMPLE_PROMPTS.length())
            val sample = ConstantKeys.SAMPLE_PROMPTS.getString(index)
            // Bypasses the host callback and the enabled button, starting generation at once with
            // the sample text.
            callGenerateAPI(sample)
        }

        binding.btnSample.setOnClickListener {
            callback?.onOpenExamples()
        }

        binding.btnCopy.setOnClickListener {
            callback?.onCopyRequest()
        }

        // Handle back press using OnBackPressedDispatcher
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                callback?.onFeatureCancel()
            }
        })

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing here keeps later clicks from reaching a host the fragment is no longer attached
        // to.
        callback = null
    }

    override fun onResume() {
        super.onResume()

        // The keyboard overlays the layout instead of resizing or panning the window.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        ChatGPTApplication.appState.isChatVisible = false
    }

    fun callGenerateAPI(text: String) {
        // With no connection the request is never made and no dialog is shown.
        if (!NetworkStatus.get()!!.isOnline()) {
            callback?.onNoInternet()
            return
        }

        val imageService = androidx.appcompat.widget.o.d().create(ImageService::class.java)

        progressHUD = ProgressHud(requireContext())
        progressHUD.progressHud()
        // Not cancelable, so the user cannot dismiss it; only the code paths below close it.
        progressHUD.dialog.run {
            setCancelable(false)
            setOnCancelListener(null)
            if (!isShowing) {
                show()
            }
        }
        // The inline progress bar stays hidden because the dialog is the visible indicator.
        binding.progressBar.visibility = View.GONE

        // The network call runs on IO; results are then handled on Main because they touch views
        // and the dialog.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val body = ImageParameters(text)
                val response = imageService.generate(body)

                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        val imageResponse = response.body()

                        val inferenceResponse = imageResponse
                        // A null body or an empty data list ends the request silently, with only
                        // the dialog dismissed.
                        if (inferenceResponse != null && inferenceResponse.data.isNotEmpty()) {
                            val imageUrl = inferenceResponse.data.first().url
                            // The save runs in its own scope, not lifecycleScope, so it is not
                            // cancelled if the fragment goes away first.
                            CoroutineScope(Dispatchers.IO).launch {
                                try {

                                    val id = UUID.randomUUID().toString()
                                    val imageGenerator = ImageGenerator(id, text, imageUrl)

                                    // The instance is opened and closed on the same IO thread, and
                                    // finally closes it even when the transaction throws.
                                    val realm = Realm.getDefaultInstance()
                                    try {
                                        val transaction = SaveImageTransaction(imageGenerator, realm)
                                        realm.executeTransaction(transaction)
                                    } finally {
                                        realm.close()
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // submit() loads into a background target rather than a view, so the
                            // listener below sets the drawable itself.
                            Glide.with(requireContext())
                                .asDrawable()
                                .load(imageUrl)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .listener(object : RequestListener<Drawable?> {
                                    override fun onResourceReady(
                                        resource: Drawable?,
                                        model: Any?,
                                        target: Target<Drawable?>?,
                                        dataSource: DataSource?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // The listener may be called off the main thread, so
                                        // dialog and view work is posted to the UI thread; if the
                                        // fragment has no activity, nothing runs and the dialog
                                        // stays up.
                                        activity?.runOnUiThread {
                                            progressHUD.dismiss()
                                            binding.imageView.setImageDrawable(resource)
                                        }
                                        // Returning false lets Glide finish its normal handling of
                                        // the loaded resource.
                                        return false
                                    }

                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Drawable?>?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        activity?.runOnUiThread {
                                            progressHUD.dismiss()
                                        }
                                        // A failed load only closes the dialog; the image view
                                        // keeps its previous content.
                                        return false
                                    }
                                }).submit()
                        } else {
                            progressHUD.dismiss()
                        }
                    } else {
                        progressHUD.dismiss()
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    progressHUD.dismiss()
                    androidx.activity.o.n(requireContext(), null, e.message, null, false, null)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that does not implement ArtCallback leaves callback null rather
        // than crashing.
        callback = context as? ArtCallback
    }
}
