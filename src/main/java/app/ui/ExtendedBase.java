package app.ui;

import kotlin.collections.CollectionsKt;

public abstract class ExtendedBase extends CollectionsKt {
}
