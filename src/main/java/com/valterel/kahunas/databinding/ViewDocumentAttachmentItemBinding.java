/*
 * Connects the view_document_attachment_item layout to a nullable
 * ExerciseViewHolderData.Attachments value. It exposes three child views: a created-date text, a
 * title text and a file-type icon. The concrete subclass finds these views and passes them to the
 * constructor, and it implements setAttachmentData. The static inflate and bind overloads supply
 * DataBindingUtil's default component when none is given. They then delegate to ViewDataBinding
 * with this layout's id to create that subclass.
 */
package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valterel.kahunas.R;
import com.valterel.kahunas.workout.newFrags.viewWorkoutDay.model.ExerciseViewHolderData;

public abstract class ViewDocumentAttachmentItemBinding extends ViewDataBinding {

    /**
     * The three view fields are set once in the constructor from views the concrete subclass has
     * looked up.
     */
    @NonNull
    public final TextView fileCreatedDate;

    @NonNull
    public final TextView fileTitle;

    @NonNull
    public final ImageView fileTypeIcon;

    /**
     * Backing field for getAttachmentData, written by the subclass's setAttachmentData; it is null
     * until a value is set.
     */
    @Bindable
    protected ExerciseViewHolderData.Attachments mAttachmentData;

    protected ViewDocumentAttachmentItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView fileCreatedDate, TextView fileTitle,
            ImageView fileTypeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileCreatedDate = fileCreatedDate;
        this.fileTitle = fileTitle;
        this.fileTypeIcon = fileTypeIcon;
    }

    /**
     * Left to the subclass, which decides how the attachment fields reach the three views.
     */
    public abstract void setAttachmentData(
            @Nullable ExerciseViewHolderData.Attachments attachmentData);

    @Nullable
    public ExerciseViewHolderData.Attachments getAttachmentData() {
        return mAttachmentData;
    }

    @NonNull
    public static ViewDocumentAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot as given and only fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDocumentAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The generic argument types the result, so the layout created from this id must belong to
        // this binding class.
        return ViewDataBinding
                .<ViewDocumentAttachmentItemBinding>inflateInternal(inflater,
                        R.layout.view_document_attachment_item, root, attachToRoot,
                        _bindingComponent);
    }

    @NonNull
    public static ViewDocumentAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDocumentAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // A null parent and false attach flag return a detached root that the caller must place in
        // a hierarchy.
        return ViewDataBinding.<ViewDocumentAttachmentItemBinding>inflateInternal(inflater,
                R.layout.view_document_attachment_item, null, false, _bindingComponent);
    }

    @NonNull
    public static ViewDocumentAttachmentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDocumentAttachmentItemBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The cast assumes view is the root of a view_document_attachment_item layout; the bind
        // call resolves the binding from that layout id.
        return (ViewDocumentAttachmentItemBinding) bind(_bindingComponent, view,
                R.layout.view_document_attachment_item);
    }
}
