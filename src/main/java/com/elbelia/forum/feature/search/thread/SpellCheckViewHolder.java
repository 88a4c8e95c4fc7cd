/*
 * Renders one spell-check row in a RecyclerView. bindSpellCheck builds a single styled line that
 * starts with a header mentioning the query and then lists each suggestion as a clickable span. It
 * can also show a second line with a result count for an alternative spelling. The constructor
 * keeps the two TextViews from the binding and a factory that turns each suggestion string into a
 * ClickableSpan, so the factory's supplier decides what a tap does.
 */
package com.elbelia.forum.feature.search.thread;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import unnamed.HtmlFormatter;
import android.text.method.LinkMovementMethod;
import unnamed.ItemSpellcheckResultsBinding;
import unnamed.SpellCheckResults;
import unnamed.ThemeAttrs;

final class SpellCheckViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final Context context;

    @NotNull
    private final Function1<String, ClickableSpan> clickableSpanFactory;

    @NotNull
    private final TextView resultsView;

    @NotNull
    private final TextView selectedSpellCheckView;

    public SpellCheckViewHolder(@NotNull ItemSpellcheckResultsBinding binding, @NotNull Context context, @NotNull Function1<? super String, ? extends ClickableSpan> clickableSpan) {
        super(binding.getRootView());
        this.context = context;
        // The unchecked cast narrows the wildcard function type, so invoke can be called with a
        // String and its result used directly as a ClickableSpan.
        this.clickableSpanFactory = (Function1) clickableSpan;
        TextView txtSpellcheckResults = binding.spellCheckResults;
        this.resultsView = txtSpellcheckResults;
        TextView txtSelectedSpellCheck = binding.selectedSpellCheck;
        this.selectedSpellCheckView = txtSelectedSpellCheck;
    }

    public final void bindSpellCheck(@NotNull String query, @NotNull SpellCheckResults viewModel) {
        List<String> suggestions = viewModel.getResults();
        String alternative = viewModel.getSelectedSpellCheck();
        int formatRes;
        // Without an alternative, the second line is hidden and the plain header format is used.
        // Otherwise that line shows the total count and the alternative, and the header switches
        // to the not-found format.
        if (alternative == null) {
            this.selectedSpellCheckView.setVisibility(View.GONE);
            formatRes = R.string.search_spellcheck_format;
        } else {
            this.selectedSpellCheckView.setText(HtmlFormatter.fromHtml(this.selectedSpellCheckView.getContext().getString(R.string.search_alternative_format, Long.valueOf(viewModel.getTotalData()), alternative)));
            this.selectedSpellCheckView.setVisibility(View.VISIBLE);
            formatRes = R.string.search_not_found_spellcheck_format;
        }

        Context themedContext = this.context;
        // Resolves the text color from the style that the error text appearance theme attribute
        // points to. The color is the first format argument of the HTML header, and the query is
        // the second.
        int color = ThemeAttrs.getStyledColorAttr(themedContext, ThemeAttrs.getResourceIdForAttr(themedContext, R.attr.kk_errorTextAppearanceStyle), android.R.attr.textColor);
        SpannableStringBuilder sb = new SpannableStringBuilder(HtmlFormatter.fromHtml(this.context.getString(formatRes, Integer.valueOf(color), query)));

        for (String suggestion : suggestions) {
            // Three spaces come before each suggestion, and start is taken after them, so the
            // style and click span cover only the suggestion text. Example: a 20-character header
            // and the suggestion "cat" give start 23 and a span from 23 to 26. An empty list
            // leaves only the header.
            sb.append("   ");
            int start = sb.length();
            sb.append(suggestion);
            // applyStyle receives the start offset and the suggestion's length, not an end offset.
            HtmlFormatter.applyStyle(sb, start, suggestion.length());
            sb.setSpan(this.clickableSpanFactory.invoke(suggestion), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        this.resultsView.setText(sb);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        this.resultsView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
