package unnamed;

import rx.functions.Action1;

import io.reactivex.Observable;
import java.util.concurrent.ScheduledExecutorService;
import rx.functions.Func1;

/**
 * Holds replaceable hooks for Observable, single and Completable events. The hooks are
 * installed from {@link RxJavaPluginsProvider} when the class is loaded; every apply method
 * returns its argument unchanged when the matching hook is not set.
 */
public final class RxJavaPluginsHooks {

	/**
	 * The hooks are volatile and every apply method reads its hook once into a local. A hook reset
	 * to null between the null check and the call therefore cannot cause a NullPointerException.
	 */
	static volatile TwoArgFunction<Observable, Observable.ObservableOnSubscribe, Observable.ObservableOnSubscribe> observableSubscribeHook;

	static volatile Func1<Completable2.CompletableOnSubscribe, Completable2.CompletableOnSubscribe> completableStartHook;

	static volatile TwoArgFunction<Completable2, Completable2.CompletableOnSubscribe, Completable2.CompletableOnSubscribe> completableSubscribeHook;

	/**
	 * initHooks leaves maybeHook and onNewThreadScheduler unset, so they stay null until assigned
	 * elsewhere. Until then applyMaybe returns its argument unchanged.
	 */
	static volatile Func1<Maybe2, Maybe2> maybeHook;

	static volatile Action1<Throwable> onError;

	static volatile Func1<Action, Action> onSchedule;

	static volatile Func1<Subscription, Subscription> onComputationScheduler;

	static volatile Func1<Subscription, Subscription> onIoScheduler;

	static volatile SchedulerSupplier<? extends ScheduledExecutorService> onNewThreadScheduler;

	static volatile Func1<Throwable, Throwable> observableErrorHook;
	static volatile Func1<Throwable, Throwable> singleErrorHook;

	static volatile Func1<rx.Observable.Operator, rx.Observable.Operator> observableOperatorHook;

	static volatile Func1<Throwable, Throwable> completableErrorHook;

	static volatile Func1<rx.Observable.Operator, rx.Observable.Operator> singleOperatorHook;

	static volatile Func1<Observable.ObservableOnSubscribe, Observable.ObservableOnSubscribe> observableStartHook;

	static volatile Func1<CallbackWrapper.Callback2, CallbackWrapper.Callback2> singleStartHook;

	static volatile TwoArgFunction<CallbackWrapper, CallbackWrapper.Callback2, CallbackWrapper.Callback2> singleSubscribeHook;

	static volatile Func1<Completable2.CompletableOperator, Completable2.CompletableOperator> completableOperatorHook;

	static {
		// Runs on class load, before any apply method. Each installed hook looks up
		// RxJavaPluginsProvider.getProvider() on every call, so swapping the provider later takes
		// effect without reinstalling the hooks.
		initHooks();
	}

	/**
	 * Returns null unless onNewThreadScheduler has been assigned; initHooks never sets it.
	 */
	public static SchedulerSupplier<? extends ScheduledExecutorService> getNewThreadScheduler() {
		return onNewThreadScheduler;
	}

	static void initHooks() {

		onError = new Action1<Throwable>() {
			@Override
			public void call(Throwable error) {
				RxJavaPluginsProvider.getProvider().getErrorHandler().handleError(error);
			}
		};

		observableSubscribeHook = new TwoArgFunction<Observable, Observable.ObservableOnSubscribe, Observable.ObservableOnSubscribe>() {
			@Override
			public Observable.ObservableOnSubscribe apply(Observable observable, Observable.ObservableOnSubscribe onSubscribe) {
				return RxJavaPluginsProvider.getProvider().getObservableHooks()
					.onObservableSubscribe(observable, onSubscribe);
			}
		};

		onComputationScheduler = new Func1<Subscription, Subscription>() {
			@Override
			public Subscription call(Subscription subscription) {
				return RxJavaPluginsProvider.getProvider().getObservableHooks()
					.onObservableReturn(subscription);
			}
		};

		singleSubscribeHook = new TwoArgFunction<CallbackWrapper, CallbackWrapper.Callback2, CallbackWrapper.Callback2>() {
			@Override
			public CallbackWrapper.Callback2 apply(CallbackWrapper single, CallbackWrapper.Callback2 onSubscribe) {
				SingleHooks hooks = RxJavaPluginsProvider.getProvider().getSingleHooks();
				// Nothing to wrap while the default hooks are installed.
				if (hooks == DefaultSingleHooks.getInstance()) {
					return onSubscribe;
				}
				// The callback is adapted for the single hooks, and their result is adapted back,
				// so the caller still receives a Callback2.
				return new HookedCallback2<>(hooks.onSingleSubscribe(single, new Callback2OnSubscribe<>(onSubscribe)));
			}
		};

		onIoScheduler = new Func1<Subscription, Subscription>() {
			@Override
			public Subscription call(Subscription subscription) {
				return RxJavaPluginsProvider.getProvider().getSingleHooks()
					.onSingleReturn(subscription);
			}
		};

		completableSubscribeHook = new TwoArgFunction<Completable2, Completable2.CompletableOnSubscribe, Completable2.CompletableOnSubscribe>() {
			@Override
			public Completable2.CompletableOnSubscribe apply(Completable2 completable, Completable2.CompletableOnSubscribe onSubscribe) {
				return RxJavaPluginsProvider.getProvider().getCompletableHooks()
					.onCompletableSubscribe(completable, onSubscribe);
			}
		};

		onSchedule = new Func1<Action, Action>() {
			@Override
			public Action call(Action action) {
				return RxJavaPluginsProvider.getProvider().getSchedulersHook()
					.onSchedule(action);
			}
		};

		observableErrorHook = new Func1<Throwable, Throwable>() {
			@Override
			public Throwable call(Throwable error) {
				return RxJavaPluginsProvider.getProvider().getObservableHooks()
					.onObservableError(error);
			}
		};

		observableOperatorHook = new Func1<rx.Observable.Operator, rx.Observable.Operator>() {
			@Override
			public rx.Observable.Operator call(rx.Observable.Operator operator) {
				return RxJavaPluginsProvider.getProvider().getObservableHooks()
					.onObservableOperator(operator);
			}
		};

		singleErrorHook = new Func1<Throwable, Throwable>() {
			@Override
			public Throwable call(Throwable error) {
				return RxJavaPluginsProvider.getProvider().getSingleHooks()
					.onSingleError(error);
			}
		};

		singleOperatorHook = new Func1<rx.Observable.Operator, rx.Observable.Operator>() {
			@Override
			public rx.Observable.Operator call(rx.Observable.Operator operator) {
				return RxJavaPluginsProvider.getProvider().getSingleHooks()
					.onSingleOperator(operator);
			}

		};



		completableErrorHook = new Func1<Throwable, Throwable>() {
			@Override
			public Throwable call(Throwable error) {
				return RxJavaPluginsProvider.getProvider().getCompletableHooks()
					.onCompletableError(error);
			}
		};

		completableOperatorHook = new Func1<Completable2.CompletableOperator, Completable2.CompletableOperator>() {
			@Override
			public Completable2.CompletableOperator call(Completable2.CompletableOperator operator) {
				return RxJavaPluginsProvider.getProvider().getCompletableHooks()
					.onCompletableOperator(operator);
			}
		};

		// Start hooks are installed last, by their own method. That method can also be called
		// alone to reinstall just these three.
		initStartHooks();
	}

	static void initStartHooks() {

		observableStartHook = new Func1<Observable.ObservableOnSubscribe, Observable.ObservableOnSubscribe>() {
			@Override
			public Observable.ObservableOnSubscribe call(Observable.ObservableOnSubscribe onSubscribe) {
				return RxJavaPluginsProvider.getProvider().getObservableHooks().onObservableStart(onSubscribe);
			}
		};

		singleStartHook = new Func1<CallbackWrapper.Callback2, CallbackWrapper.Callback2>() {
			@Override
			public CallbackWrapper.Callback2 call(CallbackWrapper.Callback2 callback) {
				return RxJavaPluginsProvider.getProvider().getSingleHooks().onSingleStart(callback);
			}
		};

		completableStartHook = new Func1<Completable2.CompletableOnSubscribe, Completable2.CompletableOnSubscribe>() {
			@Override
			public Completable2.CompletableOnSubscribe call(Completable2.CompletableOnSubscribe onSubscribe) {
				return RxJavaPluginsProvider.getProvider().getCompletableHooks().onCompletableStart(onSubscribe);
			}
		};
	}


	/**
	 * @param source the original instance
	 * @return the original or a replacement instance
	 */
	public static Maybe2 applyMaybe(Maybe2 source) {
		// Read the volatile field once so the check and the call see the same hook.
		Func1<Maybe2, Maybe2> f = maybeHook;
		return f != null ? f.call(source) : source;
	}

	/**
	 * @param source the original CompletableOnSubscribe instance
	 * @return the original or alternative CompletableOnSubscribe instance
	 */
	public static Completable2.CompletableOnSubscribe applyCompletableStart(Completable2.CompletableOnSubscribe source) {
		Func1<Completable2.CompletableOnSubscribe, Completable2.CompletableOnSubscribe> f = completableStartHook;
		return f != null ? f.call(source) : source;
	}

	/**
	 * @param source the original ObservableOnSubscribe instance
	 * @return the original or alternative ObservableOnSubscribe instance
	 */
	public static <T> Observable.ObservableOnSubscribe<T> applyObservableStart(Observable.ObservableOnSubscribe<T> source) {
		Func1<Observable.ObservableOnSubscribe, Observable.ObservableOnSubscribe> f = observableStartHook;
		return f != null ? f.call(source) : source;
	}

	/**
	 * @param source the original callback instance
	 * @return the original or alternative callback instance
	 */
	public static <T> CallbackWrapper.Callback2<T> applySingleStart(CallbackWrapper.Callback2<T> source) {
		Func1<CallbackWrapper.Callback2, CallbackWrapper.Callback2> f = singleStartHook;
		return f != null ? f.call(source) : source;
	}

	/**
	 * Passes the error to the onError hook; if there is none or it throws, the error goes to
	 * the current thread's uncaught exception handler.
	 * @param error the Throwable to report
	 */
	public static void reportError(Throwable error) {
		// If the hook returns normally, the error is not dispatched any further.
		Action1<Throwable> f = onError;
		if (f != null) {
			try {
				f.call(error);
				return;
			} catch (Throwable e) {
				System.err.println("The onError handler threw an Exception. It shouldn't. => " + e.getMessage());
				e.printStackTrace();
				// When the handler throws, two dispatches happen: first the handler's own
				// exception here, then the original error below.
				dispatchUncaught(e);
			}
		}
		dispatchUncaught(error);
	}

	/**
	 * @param error the Observable error
	 * @return the new error
	 */

	public static Throwable applyObservableError(Throwable error) {
		Func1<Throwable, Throwable> f = observableErrorHook;
		return f != null ? f.call(error) : error;
	}

	/**
	 * @param callback the original ObservableOperator instance
	 * @return the original or a replacement ObservableOperator
	 */
	public static <T, R> rx.Observable.Operator<R, T> applyObservableOperator(rx.Observable.Operator<R, T> callback) {
		Func1<rx.Observable.Operator, rx.Observable.Operator> f = observableOperatorHook;
		return f != null ? f.call(callback) : callback;
	}

	/**
	 * @param defaultScheduler the original Subscription instance
	 * @return the original or a replacement Subscription instance
	 */
	public static Subscription applyComputationScheduler(Subscription defaultScheduler) {
		Func1<Subscription, Subscription> f = onComputationScheduler;
		return f != null ? f.call(defaultScheduler) : defaultScheduler;
	}

	/**
	 * @param source the source reference being subscribed to
	 * @param onSubscribe the current ObservableOnSubscribe reference
	 * @return the original or a replacement ObservableOnSubscribe reference
	 */
	public static <T> Observable.ObservableOnSubscribe<T> applyObservableSubscribe(Observable<T> source, Observable.ObservableOnSubscribe<T> onSubscribe) {
		TwoArgFunction<Observable, Observable.ObservableOnSubscribe, Observable.ObservableOnSubscribe> f = observableSubscribeHook;
		if (f != null) {
			return f.apply(source, onSubscribe);
		}
		return onSubscribe;
	}


	/**
	 * @param run the Action instance to be scheduled
	 * @return the original or alternative Action instance
	 */
	public static Action applyScheduleRun(Action run) {
		Func1<Action, Action> f = onSchedule;
		return f != null ? f.call(run) : run;
	}

	/**
	 * Dispatches the error to the current Thread's UncaughtExceptionHandler.
	 * @param error the error to dispatch
	 */
	static void dispatchUncaught(Throwable error) {
		Thread thread = Thread.currentThread();
		// getUncaughtExceptionHandler falls back to the thread's ThreadGroup when no handler was
		// set on the thread.
		thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
	}
}
