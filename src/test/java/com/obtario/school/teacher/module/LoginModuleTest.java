/*
 * Tests how the login and document modules turn each server reply into a callback message. For
 * every call, one queued MockWebServer response is served, reached through the school.server
 * property. The callback's message is collected on a queue. The module comes from getInstance, and
 * each test points it at a fresh server through that property.
 */
package com.obtario.school.teacher.module;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;

/** The modules' branches on status codes, error titles and bad JSON. */
@RunWith(RobolectricTestRunner.class)
public class LoginModuleTest {
    /**
     * A user document cut down to a token id and one included user with a uid; the success cases
     * expect it to parse into JUserBean.
     */
    private static final String USER = "{\"data\":{\"id\":\"t\"},\"included\":[{\"id\":1,\"attributes\":{\"uid\":1}}]}";
    private final MockWebServer web = new MockWebServer();
    private final LoginModule module = LoginModule.getInstance();

    @Before
    public void start() throws Exception {
        web.start();
        // Set before any module call, so every request in the test goes to this server.
        System.setProperty("school.server", web.url("/").toString());
    }

    @After
    public void stop() throws Exception {
        web.shutdown();
        // Cleared so later tests do not send requests to a server that has been shut down.
        System.clearProperty("school.server");
    }

    /** The message of one call answered with that status and body, and the class of a bean passed. */
    private String answer(int code, String body, Consumer<ICallBack> call) throws InterruptedException {
        // One response is queued per call, and MockWebServer serves responses in order, so each
        // call must send exactly one request.
        web.enqueue(new MockResponse().setResponseCode(code).setBody(body));
        final BlockingQueue<String> out = new LinkedBlockingQueue<>();
        call.accept(new ICallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                // On success the bean's simple class name is added after the message, so a parsed
                // user gives "请求成功 JUserBean".
                out.add(data == null ? msg : msg + " " + data.getClass().getSimpleName());
            }

            @Override
            public void onFailure(String msg) {
                out.add(msg);
            }
        });
        // Gives null if neither callback runs within five seconds, and the assertion then fails.
        return out.poll(5, TimeUnit.SECONDS);
    }

    private static String error(String title) {
        // The modules choose their message from the first error's title, so these bodies differ
        // only in that title.
        return "{\"errors\":[{\"title\":\"" + title + "\"}]}";
    }

    @Test
    public void codeAndLoginBranches() throws Exception {
        Consumer<ICallBack> code = cb -> module.requestForVerify("13900000000", cb);
        // Status and title together pick the message: 404 with "user not found" and 500 with a uid
        // failure give their own texts, while another 500 title falls back to the generic send
        // failure.
        assertEquals("发送验证码成功", answer(201, "{}", code));
        assertEquals("用户不存在", answer(404, error("user not found"), code));
        assertEquals("用户未绑定", answer(500, error("user's uid create fail"), code));
        assertEquals("发送验证码失败", answer(500, error("sms down"), code));

        assertEquals("手机验证登录成功 JUserBean", answer(200, USER, cb -> module.loginByPhone("1", "1234", cb)));
        assertEquals("验证码有误", answer(404, error("auth code not found"), cb -> module.loginByPhone("1", "1", cb)));

        Consumer<ICallBack> wx = cb -> module.loginByWX("o-1", cb);
        assertEquals("请求成功 JUserBean", answer(200, USER, wx));
        // A 200 whose body is not valid JSON gives the parse-failure message, not success.
        assertEquals("数据解析失败", answer(200, "{bad", wx));
        assertEquals("该微信未绑定手机号码，请绑定手机号码", answer(404, error("user not found"), wx));
        // A status that no branch handles, with an empty body, gives the plain request-failed
        // message.
        assertEquals("请求失败", answer(500, "", wx));

        Consumer<ICallBack> bind = cb -> module.loginBindPhone("o-1", "1", "1234", "n", "1", "c", "p", "c", "zh", "h", cb);
        assertEquals("请求成功 JUserBean", answer(200, USER, bind));
        assertEquals("数据解析失败", answer(200, "[1,", bind));
        assertEquals("参数错误", answer(412, error("parameter missing"), bind));
        assertEquals("用户无法找到，请绑定", answer(404, error("user not found"), bind));
        assertEquals("验证码不存在", answer(404, error("auth code not found"), bind));
        assertEquals("用户无法生成uid", answer(500, error("uid create fail"), bind));
        assertEquals("用户已经绑定", answer(500, error("user already bound"), bind));
        assertEquals("请求失败", answer(503, "", bind));
    }

    @Test
    public void documentBranches() throws Exception {
        for (Consumer<ICallBack> call : Arrays.<Consumer<ICallBack>>asList(
                cb -> module.getStaffData("1", cb), cb -> module.getParentData("1", cb),
                cb -> module.getStudentData("1", cb), cb -> module.getClazzData("1", cb),
                cb -> module.getSchoolData("1", cb), module::refreshToken)) {
            // Each of the six document calls gives a parse failure for a cut-off body and a
            // request failure for a 401.
            assertEquals("数据解析失败", answer(200, "{\"data\":", call));
            assertEquals("请求失败", answer(401, error("token missing or unknown"), call));
        }
        assertEquals("请求成功 JTokenBean", answer(200, "{\"data\":{\"id\":\"t2\"}}", module::refreshToken));
        // Nothing is expected to listen on port 1, so the call cannot connect and gets its own
        // message; the queued 200 is never served.
        System.setProperty("school.server", "http://127.0.0.1:1");
        assertEquals("无法连接服务器", answer(200, "", module::refreshToken));
    }

    @Test
    public void meAndScoreAnswerEveryReply() throws Exception {
        Consumer<ICallBack> parent = cb -> MeModel.getInstance().requestForMeInfoById("31", cb);
        // This model puts the status code into its failure message, even when a 200 body fails to
        // parse.
        assertEquals("获取出错 code = 200", answer(200, "{bad", parent));
        Consumer<ICallBack> score = cb -> ScoreModule.getInstance().SetScoreChange("1", "t", "staff", "1", null, "m", cb);
        assertEquals("积分更新失败 code = 500", answer(500, "", score));
    }
}
