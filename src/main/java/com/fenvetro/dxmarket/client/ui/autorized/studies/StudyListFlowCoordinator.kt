/*
 * Runs the studies navigation flow: it inflates the studies nav graph, builds each screen through
 * a fragment factory and navigates whenever the studies command stream emits. One lazily created
 * StudiesComponent supplies every screen's dependencies, so the factory and onStart share the same
 * instance. Screens get callbacks that call methods on component.studies. While started, the
 * values on component.studies.state are mapped to directions and passed to navigate on the main
 * thread.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies

import androidx.fragment.app.Fragment
import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.autorized.studies.base.PaletteConfirmationDialog
import com.fenvetro.dxmarket.client.ui.autorized.studies.base.RangeSelectorDialog
import com.fenvetro.dxmarket.client.ui.quote.study.fragment.StudiesListAddFragment
import com.fenvetro.dxmarket.client.ui.quote.study.fragment.StudiesListEditFragment
import com.fenvetro.dxmarket.client.ui.quote.study.fragment.StudiesListFragment
import com.fenvetro.dxmarket.client.ui.quote.study.fragment.StudySettingsFragment
import app.ui.BaseFragmentFactory
import common.FragmentFlowCoordinator
import app.ui.R
import common.StudiesDirections
import common.StudiesListEditFragmentArgs
import common.StudiesListFragmentArgs
import app.ui.disposeOnStop
import app.ui.createLazyState
import app.ui.inflateGraphLazily
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import app.ui.asDXDirections as toDXDirections

class StudyListFlowCoordinator(initialData: StudiesComponent.InitialData) :
    FragmentFlowCoordinator<StudiesListFragment, StudiesListAddFragment, StudiesListEditFragment,
            StudySettingsFragment, PaletteConfirmationDialog, RangeSelectorDialog>() {

    override val navGraph = inflateGraphLazily(R.navigation.studies)
    override val stateHolder = createLazyState()
    /**
     * The factory is built on first use and picks a constructor by the fully qualified class name
     * the fragment system asks for, which is how these fragments get constructor arguments.
     */
    override val fragmentFactoryProvider = lazy {
        object : BaseFragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                return when (className) {
                    StudiesListFragment::class.java.name -> {
                        // The symbol comes from the arguments bundle through the generated args
                        // class, and both callbacks capture it, so add and edit act on the same
                        // symbol the list was opened with.
                        val symbol = StudiesListFragmentArgs.fromBundle(requireArguments()).symbol
                        StudiesListFragment(symbol, component.chartDataHolder,
                            { component.studies.addStudies(symbol) },
                            { component.studies.editStudies(symbol) })
                    }
                    StudiesListAddFragment::class.java.name -> {
                        StudiesListAddFragment(component.chartDataHolder)
                    }
                    StudiesListEditFragment::class.java.name -> {
                        // The edit screen reads its own args class, and this symbol is what its
                        // callback forwards to openStudySettings.
                        val symbol = StudiesListEditFragmentArgs.fromBundle(requireArguments()).symbol
                        StudiesListEditFragment(component.chartDataHolder,
                            { component.studies.openStudySettings(symbol) })
                    }
                    StudySettingsFragment::class.java.name -> {
                        // The settings screen supplies the value for each callback, and it is
                        // forwarded unchanged to openPalette or openRange.
                        StudySettingsFragment(component.chartDataHolder, { component.studies.openPalette(it) },
                            { component.studies.openRange(it) }
                        )
                    }
                    PaletteConfirmationDialog::class.java.name -> {
                        PaletteConfirmationDialog(component.settingsModel)
                    }
                    RangeSelectorDialog::class.java.name -> {
                        RangeSelectorDialog(component.baseStudies)
                    }
                    else -> throw IllegalFragmentInstantiateException(
                        className,
                        this@StudyListFlowCoordinator.javaClass,
                        StudiesListFragment::class.java,
                        StudiesListAddFragment::class.java,
                        StudiesListEditFragment::class.java,
                        PaletteConfirmationDialog::class.java,
                        RangeSelectorDialog::class.java
                    )
                }
            }
        }
    }

    /**
     * Created on first access, from either the factory or onStart, and then reused, so all screens
     * share its chartDataHolder and studies objects.
     */
    private val component by lazy { StudiesComponent(initialData) }

    override fun onStart() {
        super.onStart()
        // Each studies command is turned into the matching navigation direction
        val initialDirection = component.studies.state.map {
            // This when is an expression with no else branch, so the compiler forces a branch for
            // every StudiesCommand subtype, and a new command type will not build until it gets a
            // direction here.
            when (it) {
                is StudiesCommands.StudiesCommand.AddStudiesCommand -> {
                    StudiesDirections.openAddStudies(it.symbol).toDXDirections()
                }
                is StudiesCommands.StudiesCommand.EditStudiesCommand -> {
                    StudiesDirections.openEditStudies(it.symbol).toDXDirections()
                }
                is StudiesCommands.StudiesCommand.StudySettingsCommand -> {
                    StudiesDirections.openStudySettings(it.symbol).toDXDirections()
                }
                is StudiesCommands.StudiesCommand.PaletteCommand -> {
                    // The palette direction carries the command's plotName, while the range
                    // direction below takes no argument.
                    StudiesDirections.openPalette(it.plotName).toDXDirections()
                }
                is StudiesCommands.StudiesCommand.RangeCommand -> {
                    StudiesDirections.openRange().toDXDirections()
                }
            }
        }.observeOn(mainThread())

        // Because of observeOn above, navigate always runs on the main thread, whichever thread
        // emitted the command.
        val subscribeDirection = initialDirection.subscribe { navigate(it) }

        // Each onStart makes a new subscription, so it is disposed at the next stop.
        subscribeDirection.disposeOnStop(viewLifecycleOwner.lifecycle)
    }
}
