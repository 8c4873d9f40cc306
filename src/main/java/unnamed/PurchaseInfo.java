package unnamed;

import org.json.JSONObject;

public class PurchaseInfo {
  public String sspId;
  public boolean autoRenewing;
  public int cancelReason;
  private JSONObject json;
  public boolean checkState;
  public String checkFailMsg;
  public boolean expired;
  public int paymentState;
  public int purchaseType;

  public void parse(JSONObject json) {
    this.json = json;
    sspId = json.optString("ssp_id");
    autoRenewing = json.optBoolean("auto_renewing");
    cancelReason = json.optInt("cancel_reason");
    checkState = json.optBoolean("check_state");
    checkFailMsg = json.optString("check_fail_msg");
    expired = json.optBoolean("is_expired");
    paymentState = json.optInt("payment_state");
    purchaseType = json.optInt("purchase_type");
  }

  public JSONObject getJson() {
    return json;
  }

  /**
   * 标记为已校验
   *
   * @return 是否未过期
   */
  public boolean markChecked() {
    checkState = true;
    return !expired;
  }

}
