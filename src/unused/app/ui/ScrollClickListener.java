/*
 * Handles taps for OptionFragment by passing an index to the binding's recyclerView through d0,
 * but only once hasResults is true. Kind 0 passes 0 and other kinds pass the adapter's last index.
 * Each branch catches every exception, so a cleared binding or a missing adapter turns the tap
 * into a no-op instead of a crash.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ListAdapter;
import checks.KotlinUtils;
import viewbinding.FragmentOptionBinding;

/**
 * One listener for two buttons. kind 0 passes position 0 to the list, and any other kind passes
 * the adapter's last index, its item count less one: 4 with 5 items.
 */
public final class ScrollClickListener implements View.OnClickListener {
    public final int kind;
    public final OptionFragment fragment;

    public ScrollClickListener(OptionFragment optionFragment, int i) {
        this.kind = i;
        this.fragment = optionFragment;
    }

    @Override
    public final void onClick(View view) {
        OptionFragment optionFragment = this.fragment;
        switch (this.kind) {
            case 0:
                int i = OptionFragment.DEFAULT_STATE;
                KotlinUtils.checkParameter("this$0", optionFragment);
                try {
                    // When hasResults is false the tap returns before binding is read, so a
                    // cleared binding is never touched.
                    if (optionFragment.hasResults) {
                        FragmentOptionBinding fragmentOptionBinding = optionFragment.binding;
                        KotlinUtils.checkNotNull(fragmentOptionBinding);
                        fragmentOptionBinding.recyclerView.d0(0);
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                int i2 = OptionFragment.DEFAULT_STATE;
                KotlinUtils.checkParameter("this$0", optionFragment);
                try {
                    if (optionFragment.hasResults) {
                        FragmentOptionBinding fragmentOptionBinding2 = optionFragment.binding;
                        KotlinUtils.checkNotNull(fragmentOptionBinding2);
                        RecyclerView recyclerView = fragmentOptionBinding2.recyclerView;
                        ListAdapter listAdapter = optionFragment.adapter;
                        if (listAdapter != null) {
                            // With zero items this passes -1, and with 5 items it passes 4.
                            recyclerView.d0(listAdapter.getItemCount() - 1);
                            return;
                        } else {
                            // throwUninitialized throws here, and the exception is caught below,
                            // so a missing adapter makes the tap do nothing.
                            KotlinUtils.throwUninitialized("adapter");
                            throw null;
                        }
                    }
                    return;
                } catch (Exception unused2) {
                    return;
                }
        }
    }
}
