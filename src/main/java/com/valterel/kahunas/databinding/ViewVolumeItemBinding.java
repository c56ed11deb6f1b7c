package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valterel.kahunas.R;
import com.valterel.kahunas.workout.newFrags.viewWorkoutDay.model.ExerciseViewHolderData;

/**
 * Abstract binding for the view_volume_item layout; the row value lives in mVolumeTagData.
 */
public abstract class ViewVolumeItemBinding extends ViewDataBinding {

    /**
     * Protected so the implementing class can assign it in its setter. That setter then notifies
     * BR.volumeTagData.
     */
    @Bindable
    protected ExerciseViewHolderData.VolumeTag mVolumeTagData;
    @NonNull
    public final TextView volumeTv;

    /**
     * volumeTv is handed in by the implementing class after it maps the views of the inflated
     * layout.
     */
    protected ViewVolumeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView volumeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.volumeTv = volumeTv;
    }

    /**
     * Implementations decide when this value reaches volumeTv, normally on the next rebind.
     */
    public abstract void setVolumeTagData(ExerciseViewHolderData.VolumeTag volumeTagData);

    /**
     * Returns the last value set, which may not be on screen yet while a rebind is pending.
     */
    public ExerciseViewHolderData.VolumeTag getVolumeTagData() {
        return mVolumeTagData;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot is passed through unchanged to the
     * layout inflation.
     */
    @NonNull
    public static ViewVolumeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot false, root only supplies layout parameters and the
     * caller adds the view itself.
     */
    @NonNull
    @Deprecated
    public static ViewVolumeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewVolumeItemBinding>inflateInternal(inflater, R.layout.view_volume_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewVolumeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVolumeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller has to attach the root view later.
        return ViewDataBinding.<ViewVolumeItemBinding>inflateInternal(inflater, R.layout.view_volume_item, null, false, component);
    }

    /**
     * The view must be the root of an inflated view_volume_item layout.
     */
    public static ViewVolumeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVolumeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from view_volume_item.
        return (ViewVolumeItemBinding)bind(component, view, R.layout.view_volume_item);
    }
}
