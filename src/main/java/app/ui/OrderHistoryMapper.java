/*
 * Converts an order-history transfer object into OrderHistoryData. toOrderHistoryData reads each
 * field of OrderHistoryTO and turns the side and status enums into the data model's Side and
 * Status through toSide and toStatus. It hands the instrument and order type to InstrumentMapper
 * and OrderMapper, and converts each long amount with DecimalExtensionsKt.fromLong. The two enum
 * mappers are stateless equality chains that fall back to UNDEFINED for any value they do not
 * name, so an unlisted value yields UNDEFINED instead of throwing.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.repos.history.model.OrderHistoryData;
import com.fenvetro.aurora.mobile.android.repos.history.model.OrderHistoryData.Side;
import com.fenvetro.aurora.mobile.android.repos.history.model.OrderHistoryData.Status;
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData;
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.InstrumentData;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderOperationEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum;
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryStatusEnum;
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryTO;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrderHistoryMapper {
   /**
    * Only OrderOperationEnum.w and x are recognised, as BUY and SELL; any other operation becomes
    * UNDEFINED. The tests use Intrinsics.areEqual, so they match by equals rather than by ordinal.
    */
   public static final Side toSide(OrderOperationEnum operation) {
      Side side;
      if (Intrinsics.areEqual(operation, OrderOperationEnum.w)) {
         side = Side.BUY;
      } else if (Intrinsics.areEqual(operation, OrderOperationEnum.x)) {
         side = Side.SELL;
      } else {
         side = Side.UNDEFINED;
      }

      return side;
   }

   /**
    * Walks an if-else chain of Intrinsics.areEqual tests, one per named constant, and returns the
    * Status of the first match. For example, OrderHistoryStatusEnum.E gives ORDER_CANCELLED and i0
    * gives POSITION_REVERTED.
    */
   public static final Status toStatus(OrderHistoryStatusEnum historyStatus) {
      Status status;
      // w is mapped explicitly to UNDEFINED, the same result as the final fallback, so both this
      // status and an unlisted one read as UNDEFINED.
      if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.w)) {
         status = Status.UNDEFINED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.x)) {
         status = Status.ORDER_PLACED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.y)) {
         status = Status.ORDER_TRIGGERED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.z)) {
         status = Status.ORDER_WORKING;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.A)) {
         status = Status.ORDER_PENDING;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.B)) {
         status = Status.ORDER_MODIFIED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.C)) {
         status = Status.ORDER_MODIFICATION_REJECTED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.D)) {
         status = Status.ORDER_REJECTED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.E)) {
         status = Status.ORDER_CANCELLED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.F)) {
         status = Status.ORDER_EXPIRED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.G)) {
         status = Status.ORDER_CANCELLATION_REJECTED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.H)) {
         status = Status.DIRECT_EXCHANGE_ORDER_FILLED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.I)) {
         status = Status.ORDER_PARTIALLY_FILLED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.J)) {
         status = Status.TAKE_PROFIT_MODIFIED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.K)) {
         status = Status.STOP_LOSS_MODIFIED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.L)) {
         status = Status.TAKE_PROFIT_ATTACHED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.M)) {
         status = Status.STOP_LOSS_ATTACHED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.N)) {
         status = Status.STOP_LOSS_REMOVED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.O)) {
         status = Status.STOP_LOSS_REMOVAL_REJECTED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.P)) {
         status = Status.TAKE_PROFIT_REMOVED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.Q)) {
         status = Status.TAKE_PROFIT_REMOVAL_REJECTED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.R)) {
         status = Status.TAKE_PROFIT_TRIGGERED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.S)) {
         status = Status.STOP_LOSS_TRIGGERED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.T)) {
         status = Status.STOP_LOSS_PENDING;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.U)) {
         status = Status.TAKE_PROFIT_PENDING;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.V)) {
         status = Status.STOP_LOSS_REJECTED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.W)) {
         status = Status.TAKE_PROFIT_REJECTED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.X)) {
         // Position statuses start here: X, Z, a0 and c0 through h0 follow in order, while Y and
         // b0 are tested last before i0.
         status = Status.POSITION_OPENED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.Z)) {
         status = Status.POSITION_PARTIALLY_CLOSED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.a0)) {
         status = Status.POSITION_CLOSED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.c0)) {
         status = Status.POSITION_CLOSING_PENDING;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.d0)) {
         status = Status.POSITION_CLOSING_REJECTED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.e0)) {
         status = Status.POSITION_CLOSED_BY_TAKE_PROFIT;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.f0)) {
         status = Status.POSITION_CLOSED_BY_STOP_LOSS;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.g0)) {
         status = Status.POSITION_CLOSED_VIA_CLOSE_BY;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.h0)) {
         status = Status.POSITION_PARTIALLY_CLOSED_VIA_CLOSE_BY;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.Y)) {
         status = Status.POSITION_INCREASED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.b0)) {
         status = Status.POSITION_DECREASED;
      } else if (Intrinsics.areEqual(historyStatus, OrderHistoryStatusEnum.i0)) {
         status = Status.POSITION_REVERTED;
      } else {
         status = Status.UNDEFINED;
      }

      return status;
   }

   /**
    * Builds OrderHistoryData field by field. Each getter is called once, and nothing is cached or
    * validated here, so a null from getInstrument, getStatus or h0 reaches the mappers or the
    * getMessage call unchanged.
    */
   public static final OrderHistoryData toOrderHistoryData(OrderHistoryTO order) {
      // The id is stored as text, built with String.valueOf.
      String id = String.valueOf(order.getId());
      int number = order.a0();
      InstrumentTO instrumentTO = order.getInstrument();
      InstrumentData instrument = InstrumentMapper.toInstrumentData(instrumentTO);
      OrderHistoryStatusEnum historyStatus = order.getStatus();
      Status status = toStatus(historyStatus);
      OrderTypeEnum orderType = order.getType();
      OrderData.Type type = OrderMapper.toDataTypeFromOrderType(orderType);
      OrderOperationEnum operation = order.getSide();
      Side side = toSide(operation);
      // Each long amount is wrapped as a ClientDecimal by fromLong. The local names only record
      // getter order (d0, V, l0, n0, b0, T, f0, Q), not meaning.
      ClientDecimal firstDecimal = DecimalExtensionsKt.fromLong(order.d0());
      ClientDecimal secondDecimal = DecimalExtensionsKt.fromLong(order.V());
      ClientDecimal thirdDecimal = DecimalExtensionsKt.fromLong(order.l0());
      ClientDecimal fourthDecimal = DecimalExtensionsKt.fromLong(order.n0());
      ClientDecimal fifthDecimal = DecimalExtensionsKt.fromLong(order.b0());
      ClientDecimal sixthDecimal = DecimalExtensionsKt.fromLong(order.T());
      // The message is read through h0(), so h0 must return a non-null object here.
      String message = order.h0().getMessage();
      ClientDecimal seventhDecimal = DecimalExtensionsKt.fromLong(order.f0());
      ClientDecimal eighthDecimal = DecimalExtensionsKt.fromLong(order.Q());
      // Z stays a raw long and is passed last.
      long value = order.Z();
      // Argument order differs from the locals: after side come the d0 and V decimals, then b0 and
      // T, then l0 and n0, then the message, f0, Q and finally Z. Keep this order in step with the
      // OrderHistoryData constructor.
      return new OrderHistoryData(id, number, instrument, status, type, side, firstDecimal, secondDecimal, fifthDecimal, sixthDecimal, thirdDecimal, fourthDecimal, message, seventhDecimal, eighthDecimal, value);
   }
}
