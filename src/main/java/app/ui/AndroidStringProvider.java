/*
 * Supplies the text for a LabelProvider by looking each label up in the Android string resources
 * of the Context passed to the constructor. Every getter makes its own Context.getString call with
 * a fixed resource ID. Nothing is cached, so each call resolves the string against the context's
 * current resources and configuration, including its locale. The context is the only state, so the
 * getters can be called in any order and any number of times. Holding this provider also keeps
 * that Context reachable for as long as the provider lives.
 */
package app.ui;

import android.content.Context;

public class AndroidStringProvider implements LabelProvider {

  /**
   * Every getter reads through this field, so it must be non-null before any label is requested;
   * with a null context every getter throws NullPointerException.
   */
  public final Context context;

  public AndroidStringProvider(Context context) {
    this.context = context;
  }

  @Override
  public String getErrorLabel() {
    // Context.getString throws Resources.NotFoundException if the ID is missing from the context's
    // resources, and every other getter here fails the same way.
    return context.getString(R.string.error_label);
  }

  @Override
  public String getHintLabel() {
    return context.getString(R.string.hint_label);
  }

  @Override
  public String getNoticeLabel() {
    return context.getString(R.string.notice_label);
  }

  @Override
  public String getTitleLabel() {
    return context.getString(R.string.title_label);
  }

  @Override
  public String getFooterLabel() {
    return context.getString(R.string.footer_label);
  }

  @Override
  public String getHeaderLabel() {
    return context.getString(R.string.header_label);
  }

  @Override
  public String getOkLabel() {
    return context.getString(R.string.ok_label);
  }

  @Override
  public String getCloseLabel() {
    return context.getString(R.string.close_label);
  }

  @Override
  public String getDeleteLabel() {
    return context.getString(R.string.delete_label);
  }

  @Override
  public String getEditLabel() {
    return context.getString(R.string.edit_label);
  }

  @Override
  public String getSaveLabel() {
    return context.getString(R.string.save_label);
  }

  @Override
  public String getCancelLabel() {
    return context.getString(R.string.cancel_label);
  }

  @Override
  public String getApplyLabel() {
    return context.getString(R.string.apply_label);
  }

  @Override
  public String getResetLabel() {
    return context.getString(R.string.reset_label);
  }

  @Override
  public String getRetryLabel() {
    return context.getString(R.string.retry_label);
  }

  @Override
  public String getNextLabel() {
    return context.getString(R.string.next_label);
  }

  @Override
  public String getBackLabel() {
    return context.getString(R.string.back_label);
  }

  @Override
  public String getSkipLabel() {
    return context.getString(R.string.skip_label);
  }

  @Override
  public String getDoneLabel() {
    return context.getString(R.string.done_label);
  }

  @Override
  public String getYesLabel() {
    return context.getString(R.string.yes_label);
  }

  @Override
  public String getNoLabel() {
    return context.getString(R.string.no_label);
  }

  @Override
  public String getHelpLabel() {
    return context.getString(R.string.help_label);
  }

  @Override
  public String getStartLabel() {
    return context.getString(R.string.start_label);
  }

  @Override
  public String getStopLabel() {
    return context.getString(R.string.stop_label);
  }

  @Override
  public String getPauseLabel() {
    return context.getString(R.string.pause_label);
  }

  @Override
  public String getResumeLabel() {
    return context.getString(R.string.resume_label);
  }

  @Override
  public String getSearchLabel() {
    return context.getString(R.string.search_label);
  }

  @Override
  public String getShareLabel() {
    return context.getString(R.string.share_label);
  }

  @Override
  public String getRefreshLabel() {
    return context.getString(R.string.refresh_label);
  }

  @Override
  public String getSubmitLabel() {
    return context.getString(R.string.submit_label);
  }

  @Override
  public String getInfoLabel() {
    return context.getString(R.string.info_label);
  }

  @Override
  public String getWarningLabel() {
    return context.getString(R.string.warning_label);
  }
}
