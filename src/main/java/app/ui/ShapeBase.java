package app.ui;

public abstract class ShapeBase {}
