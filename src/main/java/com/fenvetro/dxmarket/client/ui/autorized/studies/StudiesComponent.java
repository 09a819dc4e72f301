/*
 * Builds the studies objects for one chart from InitialData. It keeps the client provider, the
 * context provider and the ChartDataHolder, and installs a StudiesLoader on the holder during
 * construction. The commands presenter, settings model and parameters view model are each created
 * lazily, on the first call to their getter. The last two share this component's ChartDataHolder.
 * The provider methods forward to the client and context passed in.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies;

import android.content.Context;

import com.fenvetro.dxmarket.client.ui.autorized.studies.base.StudyParametersViewModel;

import app.ui.ChartDataHolder;
import app.ui.AppComponentProvider;
import app.ui.ClientModelProvider;
import app.ui.ContextProvider;
import kotlin.Lazy;
import app.ui.PlaybackController;
import app.ui.StudiesLoader;
import app.ui.StudySettingsModel;
import app.ui.StudySettingsModelImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the studies models for one chart. The client and getContext are delegated to the providers
 * passed in through InitialData.
 */
public final class StudiesComponent implements ClientModelProvider, ContextProvider {

    public final ClientModelProvider client;
    public final ContextProvider context;
    /**
     * Holds a StudiesPresenter, exposed as StudiesCommands by getStudies.
     */
    private final Lazy studiesModel;
    public final ChartDataHolder chartDataHolder;
    private final Lazy settingsModel;
    private final Lazy baseStudies;

    /**
     * An immutable bundle of the three inputs, each rejected if null. Its getters getClient and
     * getContext return the hasClient and hasContext fields.
     */
    public static final class InitialData {
        public final ClientModelProvider hasClient;
        public final ContextProvider hasContext;
        public final ChartDataHolder chartDataHolder;

        public final ChartDataHolder getChartDataHolder() {
            return this.chartDataHolder;
        }

        public final ClientModelProvider getClient() {
            return this.hasClient;
        }

        public final ContextProvider getContext() {
            return this.hasContext;
        }

        public InitialData(ClientModelProvider hasClient, ContextProvider hasContext, ChartDataHolder chartDataHolder) {
            Intrinsics.checkNotNullParameter(hasClient, "hasClient");
            Intrinsics.checkNotNullParameter(hasContext, "hasContext");
            Intrinsics.checkNotNullParameter(chartDataHolder, "chartDataHolder");
            this.hasClient = hasClient;
            this.hasContext = hasContext;
            this.chartDataHolder = chartDataHolder;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InitialData)) {
                return false;
            }
            InitialData other = (InitialData) o;
            if (!Intrinsics.areEqual(this.hasClient, other.hasClient)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.hasContext, other.hasContext)) {
                return false;
            }
            return Intrinsics.areEqual(this.chartDataHolder, other.chartDataHolder);
        }

        @Override
        public int hashCode() {
            // Combines the three hashes with 31 as the multiplier: (client * 31 + context) * 31 +
            // holder.
            return (this.hasClient.hashCode() * 31 + this.hasContext.hashCode()) * 31 + this.chartDataHolder.hashCode();
        }

        @Override
        public String toString() {
            return "InitialData(hasClient=" + this.hasClient + ", hasContext=" + this.hasContext
                    + ", chartDataHolder=" + this.chartDataHolder + ")";
        }
    }

    public StudiesComponent(com.fenvetro.dxmarket.client.ui.autorized.studies.StudiesComponent.InitialData initialData) {
        Intrinsics.checkNotNullParameter(initialData, "initialData");
        this.client = initialData.getClient();
        this.context = initialData.getContext();
        // kotlin.LazyKt.lazy with only an initializer is synchronized, so the presenter is created
        // at most once, even across threads.
        this.studiesModel = kotlin.LazyKt.lazy(com.fenvetro.dxmarket.client.ui.autorized.studies.StudiesComponent::createStudiesModel );
        this.chartDataHolder = initialData.getChartDataHolder();
        // The studies screens ask the server's studies through this flow's client.
        this.chartDataHolder.setStudiesLoader(new StudiesLoader(getPlaybackController()));
        StudiesComponent component = this;
        // The lambda reads chartDataHolder only when first evaluated, and by then it has already
        // been assigned.
        this.settingsModel = kotlin.LazyKt.lazy(() -> com.fenvetro.dxmarket.client.ui.autorized.studies.StudiesComponent.createSettingsModel(component) );
        this.baseStudies = kotlin.LazyKt.lazy(() -> com.fenvetro.dxmarket.client.ui.autorized.studies.StudiesComponent.createBaseModel(component) );
    }

    public static final StudiesPresenter createStudiesModel() {
        return new StudiesPresenter();
    }

    public static final StudySettingsModelImpl createSettingsModel(com.fenvetro.dxmarket.client.ui.autorized.studies.StudiesComponent thisRef) {
        return new StudySettingsModelImpl(thisRef.chartDataHolder);
    }

    public static final StudyParametersViewModel createBaseModel(com.fenvetro.dxmarket.client.ui.autorized.studies.StudiesComponent thisRef) {
        return new StudyParametersViewModel(thisRef.chartDataHolder);
    }

    @Override
    public AppComponentProvider getAppComponentProvider() {
        return this.client.getAppComponentProvider();
    }

    @Override
    public PlaybackController getPlaybackController() {
        return this.client.getPlaybackController();
    }

    @Override
    public Context getContext() {
        return this.context.getContext();
    }

    public final ChartDataHolder getChartDataHolder() {
        return this.chartDataHolder;
    }

    /**
     * Returns the same presenter instance on every call, creating it on the first.
     */
    public final StudiesCommands getStudies() {
        return (StudiesCommands) this.studiesModel.getValue();
    }

    public final StudySettingsModel getSettingsModel() {
        return (StudySettingsModel) this.settingsModel.getValue();
    }

    public final StudyParametersViewModel getBaseStudies() {
        return (StudyParametersViewModel) this.baseStudies.getValue();
    }
}
