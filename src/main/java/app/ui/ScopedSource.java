package app.ui;

public interface ScopedSource extends ValueEncoder, StructureEncoder {
   JsonFormat scope();
}
