/*
 * Shows an assistant's generated result, seeded from the navigation arguments, and lets the user
 * regenerate, copy, favorite or improve it. onCreateView binds the view model and then wires
 * LiveData observers. The result toggles between the text scroll view and a shimmering
 * placeholder, and any change to the assistant rebuilds the options menu so the favorite icon
 * matches. Error messages and a positive free count show as a snackbar and a tooltip. The improve
 * button appears only for writing-category assistants that were not opened in improve mode. An
 * "updatedAssistant" value read from this back stack entry's saved state replaces the assistant
 * and hides the button again.
 */
package solmenia.app.chatgpt.ui.fragments.assistants

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import assistants.AssistantResultFragmentArgs
import assistants.AssistantResultViewModel
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.databinding.AssistantResultBinding
import solmenia.app.chatgpt.model.Assistant
import solmenia.app.chatgpt.model.AssistantData
import solmenia.app.chatgpt.ui.fragments.BaseFragment

class AssistantResultFragment : BaseFragment() {

    private lateinit var binding: AssistantResultBinding

    private val viewModel: AssistantResultViewModel by viewModels()
    private val args: AssistantResultFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AssistantResultBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Set on every view creation, before the saved-state observer below is registered, so an
        // improved assistant delivered there can still override the argument.
        viewModel.assistant.value = args.assistant

        // In improve mode the button is hidden. Otherwise only the writing category makes it
        // visible and sets the improve flag, and other categories keep the layout's default
        // visibility.
        if (args.isImprove) {
            binding.layoutBtnImprove.visibility = View.GONE
        } else {
            if (viewModel.assistant.value?.category == AssistantData.AssistantCategory.WRITING.displayName) {
                binding.layoutBtnImprove.visibility = View.VISIBLE
                viewModel.improve.value = true
            }
        }

        // When a value stored under "updatedAssistant" in this entry's saved state arrives, it
        // becomes the current assistant and further improving is switched off.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Assistant>("updatedAssistant")
            ?.observe(viewLifecycleOwner) {
                binding.layoutBtnImprove.visibility = View.GONE
                viewModel.assistant.value = it
                viewModel.improve.value = false
            }

        // The inflated menu depends on the current favorite state. Binding the provider to
        // viewLifecycleOwner at RESUMED limits it to the period this view is resumed.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    if (viewModel.assistant.value?.isFavorite == true) {
                        menuInflater.inflate(R.menu.menu_favorite, menu)
                    } else {
                        menuInflater.inflate(R.menu.menu_favorite_none, menu)
                    }
                }

                // The favorite item removes the assistant from favorites and the none item adds
                // it. The item shown is whichever onCreateMenu inflated.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {
                        R.id.menu_favorite -> {
                            viewModel.removeFromFavorite()
                        }
                        R.id.menu_favorite_none -> {
                            viewModel.addToFavorite()
                        }
                    }
                    return true
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        binding.btnRegenerate.setOnClickListener {
            viewModel.generateAssistant()
        }

        binding.btnImprove.setOnClickListener {
            findNavController().navigate(AssistantResultFragmentDirections.navToImprove(viewModel.assistant.value))
        }

        binding.btnCopy.setOnClickListener {
            // Copying needs a non-empty result. The clipboard write and the snackbar happen only
            // inside the block handed to PremiumUtil.validate.
            if (viewModel.result.value.isNullOrEmpty().not()) {
                PremiumUtil.validate(requireContext(), "assistants_preium_copy") {
                    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("label", viewModel.result.value)
                    clipboard.setPrimaryClip(clip)

                    SnackbarUtils.showCopied(binding.root)
                }
            }
        }

        // A null or empty result is treated as loading: the text is hidden and the placeholder
        // shimmers until a result arrives.
        viewModel.result.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.scrollView.visibility = View.GONE
                binding.viewPlaceholder.visibility = View.VISIBLE
                binding.shimmerViewContainer.startShimmer()
            } else {
                binding.scrollView.visibility = View.VISIBLE
                binding.viewPlaceholder.visibility = View.GONE
                binding.shimmerViewContainer.stopShimmer()
            }
        }

        // Invalidating makes onCreateMenu run again, so the icon follows isFavorite after
        // addToFavorite or removeFromFavorite.
        viewModel.assistant.observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Empty messages are skipped, so clearing the error shows no snackbar.
            if (it.isEmpty().not()) {
                SnackbarUtils.showError(requireContext(), binding.root, it)
            }
        }

        viewModel.freeCount.observe(viewLifecycleOwner) {
            // Zero or negative counts show nothing. A count of 3, for example, is formatted into
            // the tooltip string.
            if (it > 0) {
                TooltipUtil.show(
                    binding.settingsContainer,
                    TooltipUtil.IRREGULAR_FREE,
                    String.format(getString(R.string.msg_irregular_free_tooltip), it)
                )
            }
        }

        return binding.root
    }
}
