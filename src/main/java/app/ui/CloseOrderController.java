/*
 * Editor for close orders that registers with the host for the C entry type only. The constructor
 * builds a size validator seeded with the selected index from the editor settings, wraps it in a
 * FormPresenter, and has the binder connect the presenter back to that same validator. The label
 * and the template size both come from this presenter and validator pair. createTemplate produces
 * a CloseOrderTemplateTO, which is left empty when clean is true, and validate passes the S()
 * value of close-order parameters to the validator's rule.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.template.CloseOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.SizedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.CloseOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.SizedOrderValidationParamsTO;

/**
 * Editor that builds close order templates.
 */
public class CloseOrderController
        extends BaseOrderEditor
        implements OrderEditorHandle {

  public final SizeValidator validator;

  public final FormPresenter formPresenter;

  public CloseOrderController(OrderEditorHost host) {
    super(host, BaseOrderEditor.entryTypes(OrderEntryTypeEnum.C));

    // This relies on the super constructor having already set up the editor context; the index is
    // read first so the validator starts from the saved selection.
    int selIndex = this.getEditorContext().getSettings().getSelectedIndex();
    this.validator = new DefaultSizeValidator(getEnvironment());
    this.validator.setSelectedIndex(selIndex);
    // The same validator fills two parameter slots here and two more in the bind call below, so
    // one object backs both of those roles.
    this.formPresenter = new FormPresenter(
            this.validator, this.validator,
            this.getFormat(2), new EditorChangeListener(this.getEditorContext(), this), this.getDispatcher(), this.getEnvironment());
    this.getBinder().bind(this.formPresenter, this.validator, this.validator);
  }

  @Override
  public boolean supportsClose() {
    return true;
  }

  @Override
  public String getLabel() {
    return formatLabel(this.formPresenter.getValue(), this.getFormat(2));
  }

  @Override
  public OrderTemplateTO createTemplate(boolean clean) {
    SizedOrderTemplateTO template = new CloseOrderTemplateTO();
    if (!clean) {
      // When clean is true the template keeps its default size, because Q is never called.
      template.Q(getSize());
    }
    return template;
  }

  @Override
  public SizedOrderValidationParamsTO castToSized(OrderValidationParamsTO validationParams) {
    // This is an unchecked cast, so params that are not SizedOrderValidationParamsTO throw
    // ClassCastException here.
    return (SizedOrderValidationParamsTO)validationParams;
  }

  @Override
  public void validate(OrderValidationParamsTO validationParams) {
    // Likewise, params of any other type than CloseOrderValidationParamsTO throw
    // ClassCastException before the validator is reached.
    validator.applyRule(((CloseOrderValidationParamsTO) validationParams).S());
  }
}
