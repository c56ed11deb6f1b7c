package com.valterel.kahunas.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Fragment that inflates its view binding with the given inflate function and drops it when the
 * view is destroyed, so the binding is null outside the view's lifetime.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    private final Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater;
    @Nullable
    private VB binding;

    public BaseFragment(@NonNull Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    @Nullable
    public VB getBinding() {
        return binding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            // attachToParent is false because the fragment manager adds the returned root to the
            // container; attaching it here as well would give the root a second parent.
            binding = bindingInflater.invoke(inflater, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old views go while the fragment sits on the back stack;
        // getBinding gives null until the next view is made.
        binding = null;
    }

    /**
     * Runs the job after the delay, once the enter transition has had time to end; the job is
     * dropped when the view is gone by then.
     */
    public void runDelayedJobOfTransition(long delay, @NonNull Function0<Unit> job) {
        // Posted on the main looper, so the job runs on the UI thread whatever thread calls this.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // The posted job is never removed, so this check alone stops it, and the fragment is
            // held until the delay passes.
            if (binding != null) {
                job.invoke();
            }
        }, delay);
    }

    public void showSnackBar(int messageResId, @NonNull String actionText,
                             @NonNull Function1<Snackbar, Unit> action) {
        // Snackbar.make needs a view to find its parent, so there is nothing to show before the
        // view exists or after it is gone.
        if (getView() == null) {
            return;
        }
        // LENGTH_INDEFINITE keeps the bar up until its action is tapped, which dismisses it, or it
        // is dismissed some other way.
        Snackbar snackbar = Snackbar.make(getView(), messageResId, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(actionText, v -> action.invoke(snackbar)).show();
    }
}
