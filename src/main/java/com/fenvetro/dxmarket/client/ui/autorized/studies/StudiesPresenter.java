/*
 * Implements StudiesCommands by wrapping each call's argument in the matching command and pushing
 * it onto a PublishSubject, which getState returns. Each method rejects a null argument before
 * emitting. Subscribers see only commands emitted after they subscribe, and calls made with no
 * subscriber are lost.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class StudiesPresenter implements StudiesCommands {

    public final PublishSubject<StudiesCommand> stateSubject;

    public StudiesPresenter() {
        PublishSubject<StudiesCommand> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.stateSubject = subject;
    }

    @Override
    public void openPalette(String plotName) {
        Intrinsics.checkNotNullParameter(plotName, "plotName");
        this.getState().onNext(new StudiesCommands.StudiesCommand.PaletteCommand(plotName));
    }

    @Override
    public void openStudySettings(String symbol) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        this.getState().onNext(new StudiesCommands.StudiesCommand.StudySettingsCommand(symbol));
    }

    @Override
    public void addStudies(String symbol) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        this.getState().onNext(new StudiesCommands.StudiesCommand.AddStudiesCommand(symbol));
    }

    @Override
    public void openRange(String plotName) {
        Intrinsics.checkNotNullParameter(plotName, "plotName");
        this.getState().onNext(new StudiesCommands.StudiesCommand.RangeCommand(plotName));
    }

    @Override
    public void editStudies(String symbol) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        this.getState().onNext(new StudiesCommand.EditStudiesCommand(symbol));
    }


    /**
     * PublishSubject is an Observable, so this narrower return type satisfies the interface.
     * Callers holding the presenter type can also push commands through it directly.
     */
    @Override
    public PublishSubject<StudiesCommand> getState() {
        return this.stateSubject;
    }
}
