package com.fenvetro.dxmarket.client.ui.autorized.studies.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.PeriodItemBinding;

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationAdapter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * The adapter that manages a collection of ranges study items in the RecyclerView.
 *
 * @param onItemSelected Function used for handling item selection clicks
 */
public final class StudiesAdapter extends ConfirmationAdapter<StudyViewHolder, StudyViewHolder.StudyItem> {

    /**
     * Constructor for [StudiesAdapter].
     *
     * @param onItemSelected Function used for handling item selection clicks
     */
    public StudiesAdapter(@NotNull Function1 onItemSelected) {
        super(onItemSelected);
    }

    /**
     * Called when [RecyclerView] needs a new [ConfirmationViewHolder].
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position
     * @param viewType The view type of the new View
     * @return A new [StudyViewHolder] holding a View of the given view type
     */
    @NotNull
    @Override
    public StudyViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false for attachToRoot leaves attaching the row to RecyclerView, which adds
        // returned item views to the parent itself. Attaching here as well would give the view a
        // parent twice.
        PeriodItemBinding viewBinding = PeriodItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
        return new StudyViewHolder(viewBinding);
    }
}
