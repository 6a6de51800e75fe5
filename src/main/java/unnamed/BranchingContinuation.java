/*
 * Runs one of seven small coroutine bodies chosen by id: start collecting a view model's data
 * source, call a Callable, refresh feed views or adapters, or test a pager state. create builds a
 * fresh instance with the same id and receiver, except that for id 3 the argument becomes the
 * receiver. invoke calls create and then runs invokeSuspend on the new instance at once, so each
 * invocation gets its own state. Every body first rethrows a failed resume result and then
 * finishes without suspending.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.view.LiveWallpaperFeedView;
import com.welrovan.theme.store.view.ThemeFeedView;

import j$.util.Objects;

import java.util.concurrent.Callable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class BranchingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend; ids 0 to 5 have their own cases and
     * any other value takes the default ItemsHolder branch.
     */
    public final int id;
    /**
     * The captured object for every id except 3, where it is the PagerState passed as the lambda's
     * first argument.
     */
    public Object receiver;

    /**
     * Arity 2 matches Function2: a scope or state plus the completion continuation.
     */
    public BranchingContinuation(Object receiver, Continuation completion, int id) {
        super(2, completion);
        this.id = id;
        this.receiver = receiver;
    }

    /**
     * Always sets id 3 and leaves receiver null until create stores the argument in it.
     */
    public BranchingContinuation(int arity, Continuation completion) {
        super(arity, completion);
        this.id = 3;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation continuation;
        // The value argument is ignored for every id except 3.
        switch (this.id) {
            case 0: {
                continuation = new BranchingContinuation(((ThemeViewModel) this.receiver), completion, 0);
                break;
            }
            case 1: {
                continuation = new BranchingContinuation(((Callable) this.receiver), completion, 1);
                break;
            }
            case 2: {
                continuation = new BranchingContinuation(((LiveWallpaperFeedView) this.receiver), completion, 2);
                break;
            }
            case 3: {
                // The copy is made through the arity constructor so it gets id 3, and the state it
                // will test is the argument, not this instance's receiver.
                BranchingContinuation stateContinuation = new BranchingContinuation(2, completion);
                stateContinuation.receiver = value;
                continuation = stateContinuation;
                break;
            }
            case 4: {
                continuation = new BranchingContinuation(((RecyclerView.Adapter) this.receiver), completion, 4);
                break;
            }
            case 5: {
                continuation = new BranchingContinuation(((ThemeFeedView) this.receiver), completion, 5);
                break;
            }
            // The copy gets id 6, so an out-of-range id becomes 6 on the instance that actually
            // runs.
            default: {
                continuation = new BranchingContinuation(((ItemsHolder) this.receiver), completion, 6);
                break;
            }
        }

        return continuation;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        // Each branch runs its body synchronously; only id 3 returns the body's Boolean, while the
        // others discard the result and return Unit.
        switch (this.id) {
            case 0: {
                ((BranchingContinuation) this.create(((CoroutineScope) first), ((Continuation) second))).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((BranchingContinuation) this.create(((CoroutineScope) first), ((Continuation) second))).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((BranchingContinuation) this.create(((CoroutineScope) first), ((Continuation) second))).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                return ((BranchingContinuation) this.create(((PagerState) first), ((Continuation) second))).invokeSuspend(unit);
            }
            case 4: {
                ((BranchingContinuation) this.create(((CoroutineScope) first), ((Continuation) second))).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ((BranchingContinuation) this.create(((CoroutineScope) first), ((Continuation) second))).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((BranchingContinuation) this.create(((CoroutineScope) first), ((Continuation) second))).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.id) {
            case 0: {
                // Rethrows the exception if the coroutine was resumed with a failure.
                ResultKt.throwOnFailure(result);
                ThemeViewModel viewModel = (ThemeViewModel) this.receiver;
                // Once a slot is stored, later runs return immediately. If pendingSource is null
                // the empty slot is still stored, so no collection starts on any later run either.
                if (viewModel.pendingResult == null) {
                    // Start collecting the source once and remember the slot
                    ResultSlot slot = new ResultSlot();
                    DataSource source = viewModel.pendingSource;
                    if (source != null) {
                        BuildersKt.launch(viewModel.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceCollector(source, slot, null, 0));
                    }

                    viewModel.pendingResult = slot;
                }

                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                // Any checked exception from call() is rethrown unchanged through sneakyThrow; the
                // callable's return value is discarded.
                try {
                    ((Callable) this.receiver).call();
                }
                catch (Exception e) {
                    throw sneakyThrow(e);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                LiveWallpaperFeedView feedView = (LiveWallpaperFeedView) this.receiver;
                feedView.getWallpaperItems().size();
                // The empty view is only hidden here, never shown again, and the adapter is
                // notified whether or not there are items.
                if (feedView.getWallpaperItems().size() > 0) {
                    feedView.getBinding().emptyView.setVisibility(View.GONE);
                }

                feedView.getAdapter().notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                // True for any state other than START, including a null receiver.
                return ((PagerState) this.receiver) != PagerState.START;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                ((RecyclerView.Adapter) this.receiver).notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                ThemeFeedView.refresh(((ThemeFeedView) this.receiver));
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                ItemsHolder holder = (ItemsHolder) this.receiver;
                Objects.toString(holder.label);
                holder.adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
