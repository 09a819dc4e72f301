/*
 * Declares the commands the studies screens can issue, plus a stream of the command objects they
 * produce. StudiesCommand is sealed to five final subclasses. Palette and Range each hold a plot
 * name, and StudySettings, AddStudies and EditStudies each hold a symbol. Each subclass rejects a
 * null string in its constructor. It bases equals and hashCode only on that string and its own
 * type, and gives a short toString.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public interface StudiesCommands {

    /**
     * StudiesPresenter answers this by emitting a PaletteCommand with the plot name.
     */
    void openPalette(String plotName);

    void openStudySettings(String symbol);

    void addStudies(String symbol);

    /**
     * StudiesPresenter answers this by emitting a RangeCommand with the plot name.
     */
    void openRange(String plotName);

    void editStudies(String symbol);

    /**
     * Emits one StudiesCommand for each call to the methods above.
     */
    Observable<StudiesCommand> getState();

    /**
     * The permits list restricts subclasses to these five, so a new command type needs an entry
     * here too.
     */
    abstract sealed class StudiesCommand permits StudiesCommand.PaletteCommand, StudiesCommand.RangeCommand,
            StudiesCommand.StudySettingsCommand, StudiesCommand.AddStudiesCommand, StudiesCommand.EditStudiesCommand {
        /**
         * The marker is unused, and every subclass passes null. This constructor only delegates to
         * the no-argument one.
         */
        public StudiesCommand(DefaultConstructorMarker marker) {
            this();
        }

        public StudiesCommand() {
        }

        public static final class PaletteCommand extends StudiesCommand {
            /**
             * Never null, because the constructor checks it, so hashCode cannot throw.
             */
            public final String plotName;

            public final String getPlotName() {
                return this.plotName;
            }

            public PaletteCommand(String plotName) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(plotName, "plotName");
                this.plotName = plotName;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                // This check fails for null and for other command types, so a RangeCommand with
                // the same plot name is not equal to a PaletteCommand.
                if (!(o instanceof PaletteCommand)) {
                    return false;
                }
                PaletteCommand other = (PaletteCommand) o;
                return Intrinsics.areEqual(this.plotName, other.plotName);
            }

            @Override
            public int hashCode() {
                return this.plotName.hashCode();
            }

            @Override
            public String toString() {
                // For a plot name "x" this gives "Palette(plotName=x)".
                return "Palette(plotName=" + this.plotName + ")";
            }
        }

        public static final class RangeCommand extends StudiesCommand {
            /**
             * There is no getter, so readers use this public field directly.
             */
            public final String plotName;

            public RangeCommand(String plotName) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(plotName, "plotName");
                this.plotName = plotName;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof RangeCommand)) {
                    return false;
                }
                RangeCommand other = (RangeCommand) o;
                // Two RangeCommands are equal exactly when their plot names are equal.
                return Intrinsics.areEqual(this.plotName, other.plotName);
            }

            @Override
            public int hashCode() {
                return this.plotName.hashCode();
            }

            @Override
            public String toString() {
                return "Range(plotName=" + this.plotName + ")";
            }
        }

        public static final class StudySettingsCommand extends StudiesCommand {
            /**
             * Checked for null in the constructor, so hashCode is safe to call on it.
             */
            public final String symbol;

            public final String getSymbol() {
                return this.symbol;
            }

            public StudySettingsCommand(String symbol) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(symbol, "symbol");
                this.symbol = symbol;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof StudySettingsCommand)) {
                    return false;
                }
                StudySettingsCommand other = (StudySettingsCommand) o;
                // Equality compares only the symbol, so two settings requests for the same symbol
                // are indistinguishable.
                return Intrinsics.areEqual(this.symbol, other.symbol);
            }

            @Override
            public int hashCode() {
                return this.symbol.hashCode();
            }

            @Override
            public String toString() {
                return "StudySettings(symbol=" + this.symbol + ")";
            }
        }
        public static final class AddStudiesCommand extends StudiesCommand {
            public final String symbol;

            public final String getSymbol() {
                return this.symbol;
            }

            public AddStudiesCommand(String symbol) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(symbol, "symbol");
                this.symbol = symbol;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof AddStudiesCommand)) {
                    return false;
                }
                AddStudiesCommand other = (AddStudiesCommand) o;
                // The same symbol-only equality rule applies here. An AddStudiesCommand never
                // equals another command type holding the same symbol.
                return Intrinsics.areEqual(this.symbol, other.symbol);
            }

            @Override
            public int hashCode() {
                return this.symbol.hashCode();
            }

            @Override
            public String toString() {
                return "AddStudies(symbol=" + this.symbol + ")";
            }
        }

        public static final class EditStudiesCommand extends StudiesCommand {
            public final String symbol;

            public final String getSymbol() {
                return this.symbol;
            }

            public EditStudiesCommand(String symbol) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(symbol, "symbol");
                this.symbol = symbol;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof EditStudiesCommand)) {
                    return false;
                }
                EditStudiesCommand other = (EditStudiesCommand) o;
                // Equal only to another EditStudiesCommand with an equal symbol.
                return Intrinsics.areEqual(this.symbol, other.symbol);
            }

            @Override
            public int hashCode() {
                return this.symbol.hashCode();
            }

            @Override
            public String toString() {
                return "EditStudies(symbol=" + this.symbol + ")";
            }
        }
    }
}
