/*
 * Builds the parameters for an analytics event and passes them, with the event name, to
 * NamedParamsEvent. Four fixed pairs come first: platform, cash type, position and a hashed code.
 * Any pairs the caller supplies follow them. The second constructor lets positionType fall back to
 * UNKNOWN.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.AnalyticsCashType;
import com.fenvetro.aurora.mobile.analytics.AnalyticsPlatformType;
import com.fenvetro.aurora.mobile.analytics.AnalyticsPositionType;

import java.nio.charset.StandardCharsets;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

public abstract class AnalyticsEvent extends NamedParamsEvent {
	public AnalyticsEvent(String name, AnalyticsPlatformType platformType, AnalyticsCashType cashType, String code, AnalyticsPositionType positionType, Pair... params) {
		super(name, buildParams(name, platformType, cashType, code, positionType, params));
	}

	/**
	 * All arguments must be non-null. The code becomes a SHA-256 digest of its UTF-8 bytes,
	 * written as hex by the default HexFormat, so its 32 bytes yield 64 characters. This method
	 * does not drop duplicate keys from params.
	 */
	private static Pair[] buildParams(String name, AnalyticsPlatformType platformType, AnalyticsCashType cashType, String code, AnalyticsPositionType positionType, Pair[] params) {
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(platformType, "platformType");
		Intrinsics.checkNotNullParameter(cashType, "cashType");
		Intrinsics.checkNotNullParameter(code, "code");
		Intrinsics.checkNotNullParameter(positionType, "positionType");
		Intrinsics.checkNotNullParameter(params, "params");
		// Capacity 5 covers the four single pairs plus one spread of params.
		SpreadBuilder pairListBuilder = new SpreadBuilder(5);
		EnumMapper enumMapper = EnumMapper.INSTANCE;
		pairListBuilder.add(TuplesKt.to("platform_type", enumMapper.mapPlatform(platformType)));
		pairListBuilder.add(TuplesKt.to("cash_type", enumMapper.mapCash(cashType)));
		pairListBuilder.add(TuplesKt.to("position_type", enumMapper.mapPosition(positionType)));
		// The code is sent hashed, not in plain text.
		pairListBuilder.add(TuplesKt.to("code", HexExtensionsKt.toHexString(Sha256Utils.sha256(code.getBytes(StandardCharsets.UTF_8)), HexFormat.Companion.getDefault())));
		pairListBuilder.addSpread(params);
		return (Pair[]) pairListBuilder.toArray(new Pair[pairListBuilder.size()]);
	}

	public AnalyticsEvent(String name, AnalyticsPlatformType platformType, AnalyticsCashType cashType, String code, AnalyticsPositionType positionType, Pair[] params, int mask, DefaultConstructorMarker marker) {
		// Bit 16 of mask selects the default for the fifth argument: when it is set, the given
		// positionType is ignored and UNKNOWN is used.
		this(name, platformType, cashType, code, (mask & 16) != 0 ? AnalyticsPositionType.UNKNOWN : positionType, params);
	}
}
