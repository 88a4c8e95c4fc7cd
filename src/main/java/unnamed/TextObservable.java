package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * Text of a view as an Rx stream, for search boxes that debounce what is typed.
 */
public final class TextObservable {

    private TextObservable() {
    }

    /**
     * Emits the view's current text on subscription and then the text after every change.
     * Subscribe on the main thread; unsubscribing removes the watcher.
     */
    public static Observable<CharSequence> textChanges(final TextView view) {
        return Observable.create(subscriber -> {
            final TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(s);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            view.addTextChangedListener(watcher);
            subscriber.add(Subscriptions.create(() -> view.removeTextChangedListener(watcher)));
            subscriber.onNext(view.getText());
        });
    }
}
