package app.ui;

import android.content.Context;

/**
 * Every label is looked up through the context on each call, with no caching, so the text follows
 * the context's current configuration, such as locale. A missing resource id makes getString throw
 * Resources.NotFoundException.
 */
public class AndroidStringProvider implements LabelProvider {

  public final Context context;

  /**
   * The context is kept for this object's whole life. An Activity context passed here stays
   * referenced for as long as the provider is.
   */
  public AndroidStringProvider(Context context) {
    this.context = context;
  }

  @Override
  public String getErrorLabel() {
    // Each method maps one label to one StringRes id. A new label needs both an interface method
    // and a matching string resource.
    return context.getString(StringRes.error_label);
  }

  @Override
  public String getHintLabel() {
    return context.getString(StringRes.hint_label);
  }

  @Override
  public String getNoticeLabel() {
    return context.getString(StringRes.notice_label);
  }

  @Override
  public String getTitleLabel() {
    return context.getString(StringRes.title_label);
  }

  @Override
  public String getFooterLabel() {
    return context.getString(StringRes.footer_label);
  }

  @Override
  public String getHeaderLabel() {
    return context.getString(StringRes.header_label);
  }

  @Override
  public String getOkLabel() {
    return context.getString(StringRes.ok_label);
  }

  @Override
  public String getCloseLabel() {
    return context.getString(StringRes.close_label);
  }

  @Override
  public String getDeleteLabel() {
    return context.getString(StringRes.delete_label);
  }

  @Override
  public String getEditLabel() {
    return context.getString(StringRes.edit_label);
  }

  @Override
  public String getSaveLabel() {
    return context.getString(StringRes.save_label);
  }

  @Override
  public String getCancelLabel() {
    return context.getString(StringRes.cancel_label);
  }

  @Override
  public String getApplyLabel() {
    return context.getString(StringRes.apply_label);
  }

  @Override
  public String getResetLabel() {
    return context.getString(StringRes.reset_label);
  }

  @Override
  public String getRetryLabel() {
    return context.getString(StringRes.retry_label);
  }

  @Override
  public String getNextLabel() {
    return context.getString(StringRes.next_label);
  }

  @Override
  public String getBackLabel() {
    return context.getString(StringRes.back_label);
  }

  @Override
  public String getSkipLabel() {
    return context.getString(StringRes.skip_label);
  }

  @Override
  public String getDoneLabel() {
    return context.getString(StringRes.done_label);
  }

  @Override
  public String getYesLabel() {
    return context.getString(StringRes.yes_label);
  }

  @Override
  public String getNoLabel() {
    return context.getString(StringRes.no_label);
  }

  @Override
  public String getHelpLabel() {
    return context.getString(StringRes.help_label);
  }

  @Override
  public String getStartLabel() {
    return context.getString(StringRes.start_label);
  }

  @Override
  public String getStopLabel() {
    return context.getString(StringRes.stop_label);
  }

  @Override
  public String getPauseLabel() {
    return context.getString(StringRes.pause_label);
  }

  @Override
  public String getResumeLabel() {
    return context.getString(StringRes.resume_label);
  }

  @Override
  public String getSearchLabel() {
    return context.getString(StringRes.search_label);
  }

  @Override
  public String getShareLabel() {
    return context.getString(StringRes.share_label);
  }

  @Override
  public String getRefreshLabel() {
    return context.getString(StringRes.refresh_label);
  }

  @Override
  public String getSubmitLabel() {
    return context.getString(StringRes.submit_label);
  }

  @Override
  public String getInfoLabel() {
    return context.getString(StringRes.info_label);
  }

  @Override
  public String getWarningLabel() {
    return context.getString(StringRes.warning_label);
  }
}
