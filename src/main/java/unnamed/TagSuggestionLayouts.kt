/*
 * Builds a tag-suggestion screen: a scaffold with an up-navigation top bar whose click calls
 * onDismiss, a padded column holding a view-based tag token input and a submit button, a
 * suggestion list over viewModel.suggestedTags, and an error message pinned to the bottom. The
 * token input is inflated once through AndroidView and seeded with the view model's selected tags.
 * It then reports token additions and removals back to the view model, and the submit button calls
 * suggestTags.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.material.textfield.TextInputLayout
import com.elbelia.android.R
import com.elbelia.forum.ui.widget.TagCompletionView
import com.tokenautocomplete.TokenCompleteTextView

@Composable
private fun AutoCompleteTil(viewModel: TagSuggestionViewModel) {
    AndroidView(
        factory = { context: Context ->
            val inflater = View.inflate(context, R.layout.partial_input_tags, null)
            val inbox = inflater as TextInputLayout
            val input = inbox.findViewById<TagCompletionView>(R.id.txt_tags).apply {
                allowDuplicates(false)
                // The adapter offers only tags from allTags that contain the typed text and are
                // not already tokens in this view; for example, with allTags kotlin, koin and
                // java, typed "ko" and kotlin already a token, only koin is offered.
                setAdapter(TagAdapter(context, viewModel.selectedTags) { input ->
                    viewModel.allTags.filter { it.contains(input) }.filter { !this.objects.contains(it) }
                })
                setTokenListener(object : TokenCompleteTextView.TokenListener<String> {
                    override fun onTokenAdded(token: String?) {
                        // The non-null assertion throws if the listener ever receives a null
                        // token; the same holds for removal.
                        viewModel.addTag(token!!)
                    }

                    override fun onTokenRemoved(token: String?) {
                        viewModel.removeTag(token!!)
                    }

                    override fun onTokenIgnored(token: String?) {}
                })
            }

            viewModel.selectedTags.forEach {
                input.addObject(it)
            }

            inbox
        },
        modifier = Modifier.fillMaxWidth()
    )
}

@Composable
private fun Content(viewModel: TagSuggestionViewModel) {
    Column(
        modifier = Modifier.padding(dimensionResource(R.dimen.space_normal)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AutoCompleteTil(viewModel)
        // viewModel.canSubmit is passed as the button's second argument, and the click lambda
        // starts the suggestion request.
        PrimaryButtonKt.primaryButton(Modifier.fillMaxWidth(), viewModel.canSubmit,
            stringResource(R.string.message_general_submit), 0L, null, {
            viewModel.suggestTags()
        }, currentComposer, 0, 24)
    }
}

@Composable
fun TagSuggestionLayouts(viewModel: TagSuggestionViewModel, onDismiss: () -> Unit = {}) {
    Scaffold(topBar = {
        TopAppBars.navigationUpTopAppBarText(stringResource(R.string.tagsuggestion_title), {
            onDismiss()
        }, null, 0f, currentComposer, 0, 12)
    }) {
        // Applies the scaffold's inner padding so the content sits below the top bar.
        Box(modifier = Modifier.padding(it)) {
            Content(viewModel)
            suggestionList(layouts = viewModel.suggestedTags) {}
            // A full-size column with bottom arrangement pins the error message to the bottom of
            // the Box, drawn over the earlier children.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                errorMessage(message = viewModel.errorText)
            }
        }
    }
}
