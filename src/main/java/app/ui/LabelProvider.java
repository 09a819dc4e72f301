/*
 * Declares one getter per shared label, each returning the text ready to show. The interface fixes
 * only which labels exist; where the text comes from and how it follows the user's language is
 * left to each implementation. Adding a label therefore means adding it to every implementation
 * too.
 */
package app.ui;

/** The common labels (OK, Cancel, Retry, …) as text in the user's language. */
public interface LabelProvider {
    String getErrorLabel();
    String getHintLabel();
    String getNoticeLabel();
    String getTitleLabel();
    String getFooterLabel();
    String getHeaderLabel();
    String getOkLabel();
    String getCloseLabel();
    String getDeleteLabel();
    String getEditLabel();
    String getSaveLabel();
    String getCancelLabel();
    String getApplyLabel();
    String getResetLabel();
    String getRetryLabel();
    String getNextLabel();
    String getBackLabel();
    String getSkipLabel();
    String getDoneLabel();
    String getYesLabel();
    String getNoLabel();
    String getHelpLabel();
    String getStartLabel();
    String getStopLabel();
    String getPauseLabel();
    String getResumeLabel();
    String getSearchLabel();
    String getShareLabel();
    String getRefreshLabel();
    String getSubmitLabel();
    String getInfoLabel();
    String getWarningLabel();
}
