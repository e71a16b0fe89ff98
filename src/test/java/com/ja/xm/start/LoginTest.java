/*
 * Robolectric tests that start the app, accept the consent dialog through Flow.toLogin and then
 * work the login screen. They cover its validation toasts and a real login, the password eye,
 * clearing the name, the policy pages, and the registration form opened from it. Registration
 * walks the required fields in the order the form checks them, filling one field per submit until
 * the server accepts the whole form.
 */
package com.ja.xm.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;
import com.ja.xm.Host;
import com.ja.xm.MainActivity;
import com.ja.xm.R;
import com.ja.xm.ui.login.LoginActivity;
import com.ja.xm.ui.main.UpdateUserInfoActivity;
import com.ja.xm.utils.ACacheUtil;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A-3 login, A-4 its two pages, A-5 farm registration, each from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
  private final Host host = new Host();

  @Before
  public void setUp() {
    Flow.reset();
  }

  @After
  public void tearDown() {
    Flow.close(host);
  }

  @Test
  public void loginRulesThenGoodPasswordOpensMainScreen() {
    LoginActivity login = Flow.toLogin(host);
    assertEquals("", Flow.text(login, R.id.loginUserName));
    // An empty name is refused first, before the password is checked.
    assertEquals(Flow.string(R.string.usernameNotEmpty), Flow.toastAfter(host, login.findViewById(R.id.loginBtn)));
    Flow.setText(login, R.id.loginUserName, "viewer");
    assertEquals(Flow.string(R.string.passwordNotEmpty), Flow.toastAfter(host, login.findViewById(R.id.loginBtn)));
    Flow.setText(login, R.id.loginPassword, "wrong");
    // A wrong password brings the login-failed toast; the screen stays on top and no password is
    // cached.
    assertEquals(Flow.string(R.string.loginFail), Flow.toastAfter(host, login.findViewById(R.id.loginBtn)));
    assertTrue(host.top() instanceof LoginActivity);
    assertEquals("", ACacheUtil.getPassword());

    Flow.setText(login, R.id.loginPassword, "viewer123");
    login.findViewById(R.id.loginBtn).performClick();
    Flow.await(host, MainActivity.class);
    assertEquals("viewer", ACacheUtil.getUserName());
    assertEquals("viewer123", ACacheUtil.getPassword());
    // The viewer account's user info is expected to carry type "2".
    assertEquals("2", ACacheUtil.getUserInfo().getType());
  }

  @Test
  public void passwordShowHideClearNameAndThePolicyPages() {
    LoginActivity login = Flow.toLogin(host);
    TextView password = login.findViewById(R.id.loginPassword);
    // Each click toggles the password field between plain and masked text.
    login.findViewById(R.id.displayPassword).performClick();
    assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
    login.findViewById(R.id.displayPassword).performClick();
    assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

    Flow.setText(login, R.id.loginUserName, "someone");
    login.findViewById(R.id.deleteUserName).performClick();
    assertEquals("", Flow.text(login, R.id.loginUserName));

    login.findViewById(R.id.loginPrivacyPolicy).performClick();
    // The login screen's pages use the app/pages paths. checkWebPage goes back after each one, so
    // login ends on top.
    Flow.checkWebPage(host, "http://203.0.113.10:8058/app/pages/index18.html", R.string.privacyPolicy);
    login.findViewById(R.id.loginServiceAgreement).performClick();
    Flow.checkWebPage(host, "http://203.0.113.10:8058/app/pages/index17.html", R.string.serviceAgreement);
    assertTrue(host.top() instanceof LoginActivity);
  }

  @Test
  public void registrationAsksForEachRequiredFieldAndServerTakesCompleteForm() {
    Flow.toLogin(host).findViewById(R.id.userRegisterBtn).performClick();
    Flow.await(host, UpdateUserInfoActivity.class);
    Activity form = host.top();
    // Each step holds the string resource name of the toast expected on submit, the id name of the
    // field to fill (null when a picker or radio button is used), and the value. A step with both
    // null clicks the second scale radio button. The enterprise name gets nanoTime appended, so
    // each run registers a new name.
    String[][] steps = {
      {"enterpriseNameNotEmpty", "enterpriseNameET", "示范牧场" + System.nanoTime()},
      {"regionNotEmpty", null, "城东区"},
      {"detailedAddressNotEmpty", "detailedAddressET", "东路 1 号"},
      {"contactsNotEmpty", "contactsET", "王五"},
      {"contactNumberNotEmpty", "contactNumberTV", "13900000000"},
      {"enterpriseLegalPersonNotEmpty", "enterpriseLegalPersonTV", "王五"},
      {"breedingScaleNotEmpty", null, null},
      {"breedingSpeciesNotEmpty", null, "肉牛"},
    };
    for (String[] step : steps) {
      // Each submit must name the next empty field. Filling that field moves the check on to the
      // one after, which shows the form checks fields in this order.
      assertEquals(Flow.string(res("string", step[0])),
          Flow.toastAfter(host, form.findViewById(R.id.userRegisterSubmitBtn)));
      if (step[1] != null) {
        Flow.setText(form, res("id", step[1]), step[2]);
      } else if (step[0].equals("regionNotEmpty")) {
        form.findViewById(R.id.regionSelectImg).performClick();
        // The region picker is a tree. Picking the leaf fills regionTV with the leaf's name,
        // preceded by the names of its ancestors.
        host.pickTreeNode(step[2]);
        assertEquals("示范省示范市城东区", Flow.text(form, R.id.regionTV));
      } else if (step[2] == null) {
        form.findViewById(R.id.breedingScaleRB02).performClick();
      } else {
        form.findViewById(R.id.breedingSpeciesSelectImg).performClick();
        host.pickTreeNode(step[2]);
        assertEquals(step[2], Flow.text(form, R.id.breedingSpeciesTV));
      }
    }
    // With every field set, the submit goes to the server and brings the success toast, after
    // which the form closes.
    assertEquals(Flow.string(R.string.requestSuccess),
        Flow.toastAfter(host, form.findViewById(R.id.userRegisterSubmitBtn)));
    assertTrue(form.isFinishing() || form.isDestroyed());
  }

  /**
   * Looks up a resource id by its type and name in the app package. Android returns 0 when no
   * resource has that name.
   */
  private static int res(String type, String name) {
    return androidx.test.core.app.ApplicationProvider.getApplicationContext().getResources()
        .getIdentifier(name, type, "com.ja.xm");
  }
}
