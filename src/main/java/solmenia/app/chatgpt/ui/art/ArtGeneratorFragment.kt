/*
 * Lets the user enter a prompt, asks the image service for a picture, saves the first returned URL
 * to Realm and then shows the downloaded image. onCreateView wires the view listeners, each built
 * around this fragment, and onAttach keeps the host activity as a NavigationListener when it
 * implements that interface. callGenerateAPI uses binding, so onCreateView must have run first. It
 * shows a blocking progress dialog, stores it in progressHud, runs the request on the IO
 * dispatcher and goes back to Main to handle the result. Each way the call can finish dismisses
 * that shared progressHud, either here or in ImageLoadCallback once Glide is done.
 */
package solmenia.app.chatgpt.ui.art

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.api.ImageService
import solmenia.app.chatgpt.api.parameters.ImageParameters
import solmenia.app.chatgpt.api.response.ImagesGeneratorResponse
import solmenia.app.chatgpt.models.ImageGenerator
import fb.ProgressHud
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import p5.RetrofitClient
import retrofit2.Response
import sa.FragmentArtGeneratorBinding
import ua.ConsentManager
import utils.showMessage
import va.NavigationListener
import xa.SettingsOptionListener
import xa.SettingsToggleListener
import ya.BackPressedCallback
import ya.GenerateClickListener
import ya.HomeClickListener
import ya.PromptEditorActionListener
import ya.PromptFocusListener
import ya.PromptTextWatcher
import ya.SettingsClickListener
import java.util.UUID

class ArtGeneratorFragment : Fragment() {

    /**
     * Set in onCreateView and read by ImageLoadCallback to show the result image.
     */
    lateinit var binding: FragmentArtGeneratorBinding
    /**
     * Holds the dialog from the latest callGenerateAPI call, so the result paths and
     * ImageLoadCallback dismiss the one currently showing.
     */
    lateinit var progressHud: ProgressHud
    /**
     * Null when the host activity is not a NavigationListener, or after onDetach.
     */
    var callback: NavigationListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate binding
        binding = FragmentArtGeneratorBinding.inflate(inflater, container, false)

        // Hide the result image
        binding.imgResult.visibility = View.GONE

        // Disable generate button
        val generateBtn = binding.btnGenerate
        // The button starts disabled and dimmed to 0.8 alpha, so a generate click is not handled
        // from the initial state.
        generateBtn.isEnabled = false
        generateBtn.alpha = 0.8F

        // Set generate listener
        generateBtn.setOnClickListener(GenerateClickListener(this@ArtGeneratorFragment))

        // Set back btn listener
        val backBtn = binding.btnBack
        backBtn.setOnClickListener(HomeClickListener(0, this@ArtGeneratorFragment))

        // Set prompt focus listener
        val promptEditText = binding.edtPrompt
        promptEditText.onFocusChangeListener = PromptFocusListener(this@ArtGeneratorFragment)

        // Set prompt editor action listener
        promptEditText.setOnEditorActionListener(PromptEditorActionListener(this@ArtGeneratorFragment))

        // Add text watcher
        promptEditText.addTextChangedListener(PromptTextWatcher(this@ArtGeneratorFragment))

        // Set option click listener
        val optionsLayout = binding.layoutOptions
        optionsLayout.setOnClickListener(SettingsOptionListener(1, this@ArtGeneratorFragment))

        // Settings toggle button
        val settingsToggleButton = binding.btnSettings
        settingsToggleButton.setOnClickListener(SettingsToggleListener(1, this@ArtGeneratorFragment))

        // Set done click listener
        val doneBtn = binding.btnDone
        doneBtn.setOnClickListener(SettingsClickListener(0, this@ArtGeneratorFragment))

        // Set back pressed callback
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            BackPressedCallback(this@ArtGeneratorFragment)
        )

        // Each listener above keeps a reference to this fragment and can call back into it.
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that does not implement NavigationListener gives null rather than
        // a crash.
        callback = context as? NavigationListener
    }

    override fun onDetach() {
        super.onDetach()

        // Remove listeners
        callback = null
    }

    override fun onResume() {
        super.onResume()

        // Keep the layout unchanged when the keyboard shows
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // Set adshowing false
        ChatGPTApplication.sharedInstance.adShowing = false
    }

    // REST API
    fun callGenerateAPI(prompt: String) {

        // Check consent is given
        if (!ConsentManager.getInstance()!!.isConsentGiven) {
            // Without consent no request is made. If no NavigationListener host is attached,
            // nothing visible happens.
            callback?.showConsent()
            return
        }

        // Retrofit object creation
        val apiService = RetrofitClient.getClient().create(ImageService::class.java)

        // Show hud
        val progressHud = ProgressHud(requireContext())
        progressHud.prepare()
        val dialog = progressHud.dialog
        // The dialog cannot be cancelled by the user, so it stays up until one of the result paths
        // dismisses it.
        dialog.setCancelable(false)
        dialog.setOnCancelListener(null)
        if (!dialog.isShowing) {
            dialog.show()
        }

        // Hide the result image
        binding.imgResult.visibility = View.GONE

        // Set progresshud
        this.progressHud = progressHud

        // Network request launched
        lifecycleScope.launch(Dispatchers.IO) {
            // Any exception from the request or from the Main block below lands in the catch. That
            // catch dismisses the hud and shows the error text.
            try {
                // Submit the request
                val response: Response<ImagesGeneratorResponse> = apiService
                    .generate(ImageParameters(prompt))
                // Switches to the main thread because the branches below touch views and the
                // dialog.
                withContext(Dispatchers.Main) {
                    // Check successful
                    if (response.isSuccessful) {

                        // Get body
                        val imagesResponse: ImagesGeneratorResponse? = response.body()

                        // Check data
                        if (imagesResponse != null && imagesResponse.data.isNotEmpty()) {

                            // Take the first image URL
                            val image_URL = imagesResponse.data.first().url

                            // Save the image in to local database
                            CoroutineScope(Dispatchers.IO).launch{
                                // The save runs in its own scope on IO, outside lifecycleScope, so
                                // it is not cancelled with the fragment. It also runs at the same
                                // time as the Glide load. A fresh random UUID is made for each
                                // image, and a failed save is only logged.
                                try {
                                    val imageGenerator = ImageGenerator(UUID.randomUUID().toString(), prompt, image_URL)
                                    // The Realm instance is opened on this IO thread and closed in
                                    // finally, even when the transaction throws.
                                    Realm.getDefaultInstance().let { realm ->
                                        try {
                                            realm.executeTransaction{ transactionRealm ->
                                                transactionRealm.insertOrUpdate(imageGenerator)
                                            }
                                        } finally {
                                            realm.close()
                                        }
                                    }
                                }
                                catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }

                            // Glide
                            Glide.with(requireContext()).asDrawable().load(image_URL)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .listener(ImageLoadCallback(this@ArtGeneratorFragment))
                                .submit()
                        } else {
                            // Reached when the body is null or its data list is empty. The hud is
                            // dismissed with no message and imgResult stays hidden.
                            this@ArtGeneratorFragment.progressHud.dismiss()
                        }
                    } else {
                        // Reached for a non-successful HTTP response, which is also dismissed
                        // silently.
                        this@ArtGeneratorFragment.progressHud.dismiss()
                    }
                }
            } catch (error: Exception) {
                // Log the error
                error.printStackTrace()
                withContext(Dispatchers.Main){
                    // error.message can be null, so the alert may show no text.
                    this@ArtGeneratorFragment.progressHud.dismiss()
                    // Show alert
                    showMessage(requireContext(), null, error.message, cancelable = false)
                }
            }
        }
    }
}
