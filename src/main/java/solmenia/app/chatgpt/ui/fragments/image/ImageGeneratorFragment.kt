/*
 * Builds the image generation screen: a horizontal strip of 30 selectable art styles, a two-column
 * grid of 12 example prompts, a prompt input with clear, surprise and generate buttons, and the
 * launch of a result screen. State lives in a view model scoped to the parent fragment, and clicks
 * and LiveData events are handed to ImageGeneratorClickListener and ImageGeneratorCallback, each
 * with its own numeric code. updateStyleSelection keeps the strip's highlighted item in step with
 * viewModel.style, and it runs again whenever an activity started through resultLauncher returns.
 * onCreateView must run before updateStyleSelection, because it sets up the adapter and layout
 * manager that the method reads.
 */
package solmenia.app.chatgpt.ui.fragments.image

import app.util.CollectionUtils
import app.host.ActivityCallback
import app.recycler.StyleItemDecoration
import app.list.SpacingItemDecoration
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ConversationFocusListener
import app.chatgpt.callbacks.CallbackObserver
import app.chatgpt.callbacks.GenerationMode
import app.chatgpt.callbacks.MenuCallback
import app.compose.ComposeTouchListener
import app.config.InputTextWatcher
import app.home.ImageStyleAdapter
import app.image.ImageGeneratorCallback
import app.image.ImageGeneratorClickListener
import app.image.ImageGeneratorViewModel
import app.res.DrawableLoader
import app.ui.ImageExample
import app.ui.callbacks.MultiTypeAdapter
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.databinding.GenerateScreenBinding
import solmenia.app.chatgpt.model.ImageGenerator
import solmenia.app.chatgpt.model.ImageStyle
import solmenia.app.chatgpt.ui.activities.ImageGeneratorResultActivity
import app.result.StartActivityContract
import app.dialog.AlertDialogBuilder
import app.fragment.FragmentBase

class ImageGeneratorFragment : FragmentBase() {
        /**
         * Scoped to the parent fragment, so this fragment and its siblings share one instance, and
         * the entered prompt and chosen style outlive this fragment's view; requireParentFragment
         * throws if the fragment is not nested.
         */
        private val viewModel: ImageGeneratorViewModel by viewModels({ requireParentFragment() })
        /**
         * Set in onAttach only when the attaching context implements ActivityCallback, and null
         * otherwise; onDestroyView clears it again.
         */
        var host: ActivityCallback? = null
        var alertDialog: AlertDialogBuilder? = null
        lateinit var binding: GenerateScreenBinding
        lateinit var imageStyleAdapter: ImageStyleAdapter
        lateinit var imageStyleLinearLayoutManager: LinearLayoutManager

	/**
	 * Registered in a property initializer, so the launcher exists before the fragment reaches the
	 * created state, as the activity result API requires. When a launched activity finishes,
	 * whatever its result, the style highlight is refreshed from viewModel.style without scrolling
	 * the strip.
	 */
	private val resultLauncher = registerForActivityResult(StartActivityContract(4)) {
        updateStyleSelection(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as? ActivityCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = GenerateScreenBinding.inflate(inflater, container, false).apply {
                viewModel = this@ImageGeneratorFragment.viewModel
                lifecycleOwner = viewLifecycleOwner
        }
        // updateStyleSelection compares these names against viewModel.style, so a style value is
        // highlighted only if it matches one of them exactly, including case and spacing; the list
        // order sets the index, with "No Style" at 0 and "Epic" at 29.
        context?.let {
                imageStyleAdapter = ImageStyleAdapter(
                        CollectionUtils.toArrayList(
                                ImageStyle("No Style", R.mipmap.img_no_style),
                                ImageStyle("3D", R.mipmap.img_3d),
                                ImageStyle("Abstract", R.mipmap.img_abstract),
                                ImageStyle("Anime", R.mipmap.img_anime),
                                ImageStyle("Cartoon", R.mipmap.img_cartoon),
                                ImageStyle("Digital Art", R.mipmap.img_digital_art),
                                ImageStyle("Van Gogh", R.mipmap.img_van_gogh),
                                ImageStyle("Cyberpunk", R.mipmap.img_cyberpunk),
                                ImageStyle("Watercolor Painting", R.mipmap.img_watercolor_painting),
                                ImageStyle("Fantasy", R.mipmap.img_fantasy),
                                ImageStyle("Video Games", R.mipmap.img_video_games),
                                ImageStyle("Ink", R.mipmap.img_ink),
                                ImageStyle("Isometric", R.mipmap.img_isometric),
                                ImageStyle("Mystical", R.mipmap.img_mystical),
                                ImageStyle("Mythological", R.mipmap.img_mythological),
                                ImageStyle("Nature", R.mipmap.img_nature),
                                ImageStyle("Oil Painting", R.mipmap.img_oil_painting),
                                ImageStyle("Polaroid", R.mipmap.img_polaroid),
                                ImageStyle("Diorama", R.mipmap.img_diorama),
                                ImageStyle("Realistic", R.mipmap.img_realistic),
                                ImageStyle("Pop Art", R.mipmap.img_popart),
                                ImageStyle("Steampunk", R.mipmap.img_steampunk),
                                ImageStyle("Streetwear", R.mipmap.img_streetwear),
                                ImageStyle("Street Art", R.mipmap.img_street_art),
                                ImageStyle("Floral", R.mipmap.img_floral),
                                ImageStyle("Photo", R.mipmap.img_photo),
                                ImageStyle("Etching", R.mipmap.img_etching),
                                ImageStyle("Synthwave", R.mipmap.img_synthwave),
                                ImageStyle("Ukiyo-e", R.mipmap.img_ukiyoe),
                                ImageStyle("Epic", R.mipmap.img_epic),
                        ),
                        ImageGeneratorCallback(this, 1)
                )
                imageStyleLinearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.recyclerviewStyle.apply {
                        adapter = imageStyleAdapter
                        layoutManager = imageStyleLinearLayoutManager
                        // The divider decoration is added only when the list has no decoration
                        // yet. The !! makes a null from DrawableLoader throw a
                        // NullPointerException rather than quietly leaving the strip without
                        // dividers.
                        if (itemDecorationCount == 0) {
                                addItemDecoration(
                                        StyleItemDecoration(it, 0).apply {
                                                divider = DrawableLoader.getDrawable(
                                                        it,
                                                        R.drawable.style_divider
                                                )!!
                                        }
                                )
                        }
                }
        }
        context?.let {
                binding.recyclerviewExplore.apply {
                        // Each example's second value equals one of the style names in the strip
                        // above, so that text can be located by updateStyleSelection if it becomes
                        // viewModel.style.
                        val imageExample =MultiTypeAdapter(
                                CollectionUtils.toArrayList(
                                        ImageExample(
                                                "Serene koi fish pond with lily pads, watercolor painting",
                                                "Watercolor Painting",
                                                "img_art_example1"
                                        ),
                                        ImageExample(
                                                "An expressive oil painting of a basketball player dunking, depicted as an explosion of a nebula",
                                                "Oil Painting",
                                                "img_art_example2"
                                        ),
                                        ImageExample(
                                                "A 3D render of an astronaut walking in a green desert",
                                                "3D",
                                                "img_art_example3"
                                        ),
                                        ImageExample(
                                                "A cartoon of a monkey in space",
                                                "Cartoon",
                                                "img_art_example4"
                                        ),
                                        ImageExample(
                                                "A synthwave style sunset above the reflecting water of the sea, digital art",
                                                "Digital Art",
                                                "img_art_example5"
                                        ),
                                        ImageExample(
                                                "A centered explosion of colorful powder on a black background",
                                                "No Style",
                                                "img_art_example6"
                                        ),
                                        ImageExample(
                                                "futuristic scene with skyscrapers, hovercrafts and robots",
                                                "No Style",
                                                "img_art_example7"
                                        ),
                                        ImageExample(
                                                "A photo of a teddy bear on a skateboard in Times Square",
                                                "Photo",
                                                "img_art_example8"
                                        ),
                                        ImageExample(
                                                "Colorful splashes of paint, geometric, abstract art",
                                                "Abstract",
                                                "img_art_example9"
                                        ),
                                        ImageExample(
                                                "Steaming cup of coffee, pop art",
                                                "Pop Art",
                                                "img_art_example10"
                                        ),
                                        ImageExample(
                                                "Hanging floating garden on hot balloon",
                                                "No Style",
                                                "img_art_example11"
                                        ),
                                        ImageExample(
                                                "Cute pink octopus holding a magic wand, adorable, big eyes, magical and dreamy, blender render, 8k, fantasy colors, soft texture",
                                                "3D",
                                                "img_art_example12"
                                        ),
                                ),
                                ImageGeneratorCallback(this@ImageGeneratorFragment, 0), 8
                        )
                        adapter = imageExample
                        // Two columns filled left to right, row by row, so the 12 examples form
                        // six rows.
                        layoutManager = GridLayoutManager(it, 2)
                        addItemDecoration(SpacingItemDecoration(20, 0))
                }
        }
        // Highlights the style already held by the view model when the view is rebuilt, so a
        // choice made before a configuration change stays visible; false means the strip is not
        // scrolled.
        updateStyleSelection(false)
        // The menu entries appear only while the view lifecycle is at least RESUMED, and the
        // provider is removed automatically when the view is destroyed.
        requireActivity().addMenuProvider(
                MenuCallback(this, 7),
                viewLifecycleOwner,
                Lifecycle.State.RESUMED
        )
        binding.layoutContainer.setOnClickListener(ImageGeneratorClickListener( this, 1))
        binding.btnSurpriseMe.setOnClickListener(ImageGeneratorClickListener( this, 2))
        binding.edittextInput.onFocusChangeListener = ConversationFocusListener(this, 3)
        binding.edittextInput.setOnTouchListener(ComposeTouchListener(2))
        binding.edittextInput.addTextChangedListener(InputTextWatcher(this, 4))
        binding.btnClear.setOnClickListener(ImageGeneratorClickListener( this, 3))
        binding.btnGenerate.setOnClickListener(ImageGeneratorClickListener( this, 0))
        // All four observers use viewLifecycleOwner, so they are detached with the view and no
        // callback runs against a destroyed binding.
        viewModel.generationResult
                .observe(viewLifecycleOwner, CallbackObserver(13,ImageGeneratorCallback(this, 2)))
        viewModel.styleSelected
                .observe(viewLifecycleOwner, CallbackObserver(13,ImageGeneratorCallback(this, 3)))
        viewModel.promptUpdated
                .observe(viewLifecycleOwner, CallbackObserver(13,ImageGeneratorCallback(this, 4)))
        viewModel.errorEvent
            .observe(viewLifecycleOwner, CallbackObserver(13,ImageGeneratorCallback(this, 5)))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the host reference together with the view; only onAttach assigns it again.
        host = null
    }

        /**
         * Moves the highlight in the style strip to the item whose name equals viewModel.style
         * and, when isChangeSelectItem is true, scrolls the strip so that item is centred. It
         * reads imageStyleAdapter and imageStyleLinearLayoutManager, which are set up in
         * onCreateView.
         */
        fun updateStyleSelection(isChangeSelectItem: Boolean) {
                // Find the position of the current style, -1 when it is not in the list
                var index = 0
                val style = viewModel.style
                val itemList = imageStyleAdapter.items
                val itemCount = itemList.size
                while(true) {
                    // This is a linear search by name. With viewModel.style equal to "Anime", the
                    // loop stops at index 3. With a name that is not in the list, it runs past the
                    // last item and sets index to -1.
                    index = if (index >= itemCount) {
			index = -1
			break
		    } else {
		        if (itemList[index].name == style) {
			    break
		        }
			++index
		    }
                }

                // Skipped when the style was not found or is already selected. Otherwise the old
                // and new rows are both redrawn, so the old highlight goes away and the new one
                // appears; for example, moving from 0 to 3 refreshes rows 0 and 3.
                if (index != -1 && index != imageStyleAdapter.selectedIndex) {
                    val indexOld = imageStyleAdapter.selectedIndex
                    imageStyleAdapter.selectedIndex = index
                    imageStyleAdapter.notifyItemChanged(indexOld)
                    imageStyleAdapter.notifyItemChanged(imageStyleAdapter.selectedIndex)
                }

                // Scrolling happens only when the caller asks for it and the fragment still has a
                // context, because requireContext would throw otherwise.
                if (context != null && isChangeSelectItem) {
                    // Scroll so that the selected style sits in the middle of the list
                    var style56px = (requireContext().resources.displayMetrics.densityDpi.toFloat() / 160 * 90f).toInt()
                    // Half of the space left beside one item. With a 1080 px wide strip, (1080 −
                    // 270) / 2 = 405, so the item's left edge is placed 405 px from the strip's
                    // start and the item appears centred.
                    var paddingLeft = (binding.recyclerviewStyle.width-style56px)/2
                    imageStyleLinearLayoutManager.scrollToPositionWithOffset(index, paddingLeft)
                }
	}


        /**
         * Opens the result activity with the generator and the mode passed as extras under the
         * keys "imageGenerator" and "showType"; it does nothing when the fragment has no activity.
         */
        fun openResult(imageGenerator: ImageGenerator, showType: GenerationMode) {
                activity?.let {
                        val toastMsg = Intent(requireActivity(), ImageGeneratorResultActivity::class.java)
                        toastMsg.apply {
                                putExtra("imageGenerator", imageGenerator)
                                putExtra("showType", showType)
                        }
                        // Result mode starts the activity directly, without a transition
                        // animation, and ignores its outcome. Any other mode goes through
                        // resultLauncher, so the style strip is refreshed when that activity
                        // returns.
                        if (showType == GenerationMode.Result) {
                                toastMsg.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                startActivity(toastMsg)
                        } else {
                                resultLauncher.launch(toastMsg)
                        }
                }
	}
}
