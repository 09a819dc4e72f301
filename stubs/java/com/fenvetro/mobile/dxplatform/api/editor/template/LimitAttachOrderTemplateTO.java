// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.editor.template;

public class LimitAttachOrderTemplateTO extends AttachOrderTemplateTO {
}
