/*
 * Resolves fifteen of the app's layout resources to their binding classes for the androidx data
 * binding runtime. getDataBinder first turns a layout resource id into a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding. getLayoutId works in the opposite
 * direction, from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns numeric binding variable ids into names through InnerBrLookup. collectDependencies hands
 * the runtime one further mapper, from the base adapters library.
 */
package com.valterel.kahunas;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valterel.kahunas.databinding.FragmentSwapExerciseBindingImpl;
import com.valterel.kahunas.databinding.FragmentViewWorkoutDayNewBindingImpl;
import com.valterel.kahunas.databinding.ItemSwapExerciseBindingImpl;
import com.valterel.kahunas.databinding.ProgressDialogFragmentBindingImpl;
import com.valterel.kahunas.databinding.SwapExerciseEmptyBindingImpl;
import com.valterel.kahunas.databinding.SwapExerciseGreyDividerBindingImpl;
import com.valterel.kahunas.databinding.SwapExerciseTitleItemBindingImpl;
import com.valterel.kahunas.databinding.ViewDocumentAttachmentItemBindingImpl;
import com.valterel.kahunas.databinding.ViewExerciseEmptyBindingImpl;
import com.valterel.kahunas.databinding.ViewExerciseGreyDividerBindingImpl;
import com.valterel.kahunas.databinding.ViewExerciseItemBindingImpl;
import com.valterel.kahunas.databinding.ViewExerciseLogEmptyBindingImpl;
import com.valterel.kahunas.databinding.ViewExerciseTitleItemBindingImpl;
import com.valterel.kahunas.databinding.ViewVolumeItemBindingImpl;
import com.valterel.kahunas.databinding.ViewWorkoutInstructionsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes 1 to 15 select a case in getDataBinder. They start at 1 because
     * SparseIntArray.get returns 0 for a missing key, so 0 can only mean that the resource id is
     * not one of these layouts.
     */
    private static final int LAYOUT_FRAGMENTSWAPEXERCISE = 1;

    private static final int LAYOUT_FRAGMENTVIEWWORKOUTDAYNEW = 2;

    private static final int LAYOUT_ITEMSWAPEXERCISE = 3;

    private static final int LAYOUT_PROGRESSDIALOGFRAGMENT = 4;

    private static final int LAYOUT_SWAPEXERCISEEMPTY = 5;

    private static final int LAYOUT_SWAPEXERCISEGREYDIVIDER = 6;

    private static final int LAYOUT_SWAPEXERCISETITLEITEM = 7;

    private static final int LAYOUT_VIEWDOCUMENTATTACHMENTITEM = 8;

    private static final int LAYOUT_VIEWEXERCISEEMPTY = 9;

    private static final int LAYOUT_VIEWEXERCISEGREYDIVIDER = 10;

    private static final int LAYOUT_VIEWEXERCISEITEM = 11;

    private static final int LAYOUT_VIEWEXERCISELOGEMPTY = 12;

    private static final int LAYOUT_VIEWEXERCISETITLEITEM = 13;

    private static final int LAYOUT_VIEWVOLUMEITEM = 14;

    private static final int LAYOUT_VIEWWORKOUTINSTRUCTIONSITEM = 15;

    /**
     * Keys are R.layout resource ids and values are the local codes above; the initial capacity of
     * 15 matches the fifteen entries put in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

    static {
        // Filled once when the class loads. Adding a layout needs four matching pieces kept in
        // step: a code constant, an entry here, a case in getDataBinder and a tag entry in
        // InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valterel.kahunas.R.layout.fragment_swap_exercise, LAYOUT_FRAGMENTSWAPEXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valterel.kahunas.R.layout.fragment_view_workout_day_new, LAYOUT_FRAGMENTVIEWWORKOUTDAYNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valterel.kahunas.R.layout.item_swap_exercise, LAYOUT_ITEMSWAPEXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valterel.kahunas.R.layout.progress_dialog_fragment, LAYOUT_PROGRESSDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valterel.kahunas.R.layout.swap_exercise_empty, LAYOUT_SWAPEXERCISEEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valterel.kahunas.R.layout.swap_exercise_grey_divider, LAYOUT_SWAPEXERCISEGREYDIVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valterel.kahunas.R.layout.swap_exercise_title_item, LAYOUT_SWAPEXERCISETITLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valterel.kahunas.R.layout.view_document_attachment_item, LAYOUT_VIEWDOCUMENTATTACHMENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valterel.kahunas.R.layout.view_exercise_empty, LAYOUT_VIEWEXERCISEEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valterel.kahunas.R.layout.view_exercise_grey_divider, LAYOUT_VIEWEXERCISEGREYDIVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valterel.kahunas.R.layout.view_exercise_item, LAYOUT_VIEWEXERCISEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valterel.kahunas.R.layout.view_exercise_log_empty, LAYOUT_VIEWEXERCISELOGEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valterel.kahunas.R.layout.view_exercise_title_item, LAYOUT_VIEWEXERCISETITLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valterel.kahunas.R.layout.view_volume_item, LAYOUT_VIEWVOLUMEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valterel.kahunas.R.layout.view_workout_instructions_item, LAYOUT_VIEWWORKOUTINSTRUCTIONSITEM);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource id not in the table yields 0 and falls through to return null. For example,
        // R.layout.view_volume_item maps to 14, which selects the LAYOUT_VIEWVOLUMEITEM case.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts, and a missing tag fails with a
            // RuntimeException before any case is tried.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every one of the fifteen codes has a case, and each case either returns a binding or
            // throws, so control never leaves the switch for a known layout.
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTSWAPEXERCISE: {
                    // The tag must equal this exact string. Calling equals on the literal means a
                    // tag of another type simply fails to match, and a mismatch throws
                    // IllegalArgumentException naming the layout and the tag received, rather than
                    // returning null.
                    if ("layout/fragment_swap_exercise_0".equals(tag)) {
                        return new FragmentSwapExerciseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_swap_exercise is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVIEWWORKOUTDAYNEW: {
                    if ("layout/fragment_view_workout_day_new_0".equals(tag)) {
                        return new FragmentViewWorkoutDayNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_view_workout_day_new is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSWAPEXERCISE: {
                    if ("layout/item_swap_exercise_0".equals(tag)) {
                        return new ItemSwapExerciseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_swap_exercise is invalid. Received: " + tag);
                }
                case  LAYOUT_PROGRESSDIALOGFRAGMENT: {
                    if ("layout/progress_dialog_fragment_0".equals(tag)) {
                        return new ProgressDialogFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for progress_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SWAPEXERCISEEMPTY: {
                    if ("layout/swap_exercise_empty_0".equals(tag)) {
                        return new SwapExerciseEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for swap_exercise_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_SWAPEXERCISEGREYDIVIDER: {
                    if ("layout/swap_exercise_grey_divider_0".equals(tag)) {
                        return new SwapExerciseGreyDividerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for swap_exercise_grey_divider is invalid. Received: " + tag);
                }
                case  LAYOUT_SWAPEXERCISETITLEITEM: {
                    if ("layout/swap_exercise_title_item_0".equals(tag)) {
                        return new SwapExerciseTitleItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for swap_exercise_title_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWDOCUMENTATTACHMENTITEM: {
                    if ("layout/view_document_attachment_item_0".equals(tag)) {
                        return new ViewDocumentAttachmentItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_document_attachment_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWEXERCISEEMPTY: {
                    if ("layout/view_exercise_empty_0".equals(tag)) {
                        return new ViewExerciseEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_exercise_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWEXERCISEGREYDIVIDER: {
                    if ("layout/view_exercise_grey_divider_0".equals(tag)) {
                        return new ViewExerciseGreyDividerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_exercise_grey_divider is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWEXERCISEITEM: {
                    if ("layout/view_exercise_item_0".equals(tag)) {
                        return new ViewExerciseItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_exercise_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWEXERCISELOGEMPTY: {
                    if ("layout/view_exercise_log_empty_0".equals(tag)) {
                        return new ViewExerciseLogEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_exercise_log_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWEXERCISETITLEITEM: {
                    if ("layout/view_exercise_title_item_0".equals(tag)) {
                        return new ViewExerciseTitleItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_exercise_title_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWVOLUMEITEM: {
                    if ("layout/view_volume_item_0".equals(tag)) {
                        return new ViewVolumeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_volume_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWWORKOUTINSTRUCTIONSITEM: {
                    if ("layout/view_workout_instructions_item_0".equals(tag)) {
                        return new ViewWorkoutInstructionsItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_workout_instructions_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP; the caller
        // gets null, not an exception.
        return null;
    }

    /**
     * Handles a layout inflated as several root views. A null or empty array returns null. For a
     * known layout, only the first view's tag is checked and a missing tag throws. None of the
     * fifteen layouts has a case here, so every path that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the value this method uses to mean that no layout matches.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/view_exercise_item_0" gives R.layout.view_exercise_item. An unknown
        // string gives null, and the ternary turns that into 0, which avoids unboxing a null
        // Integer.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids 0 to 10 map to variable names, for example 3 to "exerciseData". SparseArray.get
        // returns null for any other id, and that null is passed straight back.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list holding one new mapper instance is built on every call; the capacity of 1
        // matches that single add.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Entry 0, "_all", is paired with the ten variable names at 1 to 10, giving the 11 entries
     * that match the initial capacity; the names follow alphabetical order after "_all".
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(11);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "attachmentData");
            sKeys.put(3, "exerciseData");
            sKeys.put(4, "exerciseTitle");
            sKeys.put(5, "instructions");
            sKeys.put(6, "none");
            sKeys.put(7, "noneGrey");
            sKeys.put(8, "noneLogEmpty");
            sKeys.put(9, "swapExercise");
            sKeys.put(10, "volumeTagData");
        }
    }

    /**
     * Holds the reverse of the tag checks in getDataBinder, so each key must match the literal in
     * the corresponding case exactly, character for character, including the "_0" suffix.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

        static {
            sKeys.put("layout/fragment_swap_exercise_0", com.valterel.kahunas.R.layout.fragment_swap_exercise);
            sKeys.put("layout/fragment_view_workout_day_new_0", com.valterel.kahunas.R.layout.fragment_view_workout_day_new);
            sKeys.put("layout/item_swap_exercise_0", com.valterel.kahunas.R.layout.item_swap_exercise);
            sKeys.put("layout/progress_dialog_fragment_0", com.valterel.kahunas.R.layout.progress_dialog_fragment);
            sKeys.put("layout/swap_exercise_empty_0", com.valterel.kahunas.R.layout.swap_exercise_empty);
            sKeys.put("layout/swap_exercise_grey_divider_0", com.valterel.kahunas.R.layout.swap_exercise_grey_divider);
            sKeys.put("layout/swap_exercise_title_item_0", com.valterel.kahunas.R.layout.swap_exercise_title_item);
            sKeys.put("layout/view_document_attachment_item_0", com.valterel.kahunas.R.layout.view_document_attachment_item);
            sKeys.put("layout/view_exercise_empty_0", com.valterel.kahunas.R.layout.view_exercise_empty);
            sKeys.put("layout/view_exercise_grey_divider_0", com.valterel.kahunas.R.layout.view_exercise_grey_divider);
            sKeys.put("layout/view_exercise_item_0", com.valterel.kahunas.R.layout.view_exercise_item);
            sKeys.put("layout/view_exercise_log_empty_0", com.valterel.kahunas.R.layout.view_exercise_log_empty);
            sKeys.put("layout/view_exercise_title_item_0", com.valterel.kahunas.R.layout.view_exercise_title_item);
            sKeys.put("layout/view_volume_item_0", com.valterel.kahunas.R.layout.view_volume_item);
            sKeys.put("layout/view_workout_instructions_item_0", com.valterel.kahunas.R.layout.view_workout_instructions_item);
        }
    }
}
