/*
 * Binds the item_tao_code_analyse layout: a ConstraintLayout root holding two TextViews and one
 * EditText, all required. inflate loads the layout and passes the root to bind. bind looks up each
 * ID in order and either builds the binding or throws, naming the first missing ID.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class ItemTaoCodeAnalyseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView copy1Tv;

    /**
     * The field is named editText1, but bind fills it from R.id.et1. Renaming either side means
     * updating the lookup in bind.
     */
    @NonNull
    public final EditText editText1;

    @NonNull
    public final TextView txtTv1;

    /**
     * Private, so instances come only from bind. copy1Tv and txtTv1 are both TextView, so passing
     * them in swapped order would compile and still wire the wrong views.
     */
    private ItemTaoCodeAnalyseBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView copy1Tv, @NonNull EditText editText1, @NonNull TextView txtTv1) {
        this.rootView = rootView;
        this.copy1Tv = copy1Tv;
        this.editText1 = editText1;
        this.txtTv1 = txtTv1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaoCodeAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaoCodeAnalyseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's LayoutParams here. A true attachToParent requires a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.item_tao_code_analyse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaoCodeAnalyseBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        // Order is copy1_tv, then et1, then txt_tv1. If the first two were both absent, copy1_tv
        // would be named.
        missingId: {
            id = R.id.copy1_tv;
            TextView copy1Tv = rootView.findViewById(id);
            if (copy1Tv == null) {
                break missingId;
            }

            // findViewById returns whatever view carries this ID. The assignment needs it to be an
            // EditText or a subclass, or it throws ClassCastException.
            id = R.id.et1;
            EditText editText1 = rootView.findViewById(id);
            if (editText1 == null) {
                break missingId;
            }

            id = R.id.txt_tv1;
            TextView txtTv1 = rootView.findViewById(id);
            if (txtTv1 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all three lookups have passed.
            return new ItemTaoCodeAnalyseBinding((ConstraintLayout) rootView, copy1Tv, editText1,
                    txtTv1);
        }
        // Turns the failing integer ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
