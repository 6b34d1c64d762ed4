/*
 * Registers an IM message listener, then fetches IM credentials for the current uid and logs in
 * with them. Incoming and sent texts both go through store, which writes the last text per peer to
 * the local database and rebuilds the list through show. phone holds the open peer; show picks the
 * newest conversation when there is none, sets the toolbar title and refreshes the unread state.
 * The listener is removed in onDestroy.
 */
package com.obtario.school.teacher.activity.contacts;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.hyphenate.chat.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessageListener;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.activity.message.MessageAdapter;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.dao.user.ContactList;
import com.obtario.school.teacher.dao.user.EmMessage;
import com.obtario.school.teacher.jbean.JIMUserInfo;
import com.obtario.school.teacher.module.ContactModule;
import com.obtario.school.teacher.module.ICallBack;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.PrefUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Chat with the contact of the extra "phone" (without it, the newest conversation) over the IM
 * service; the list shows the stored conversations, newest first, with their unread counts.
 */
public class ChatActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    ListView lvChat;
    EditText etChat;
    String phone;
    List<EmMessage> conversations;

    /**
     * The callback posts store to the UI thread because store rebuilds the list adapter and the
     * toolbar title.
     */
    private final EMMessageListener listener = new EMMessageListener() {
        @Override
        public void onMessageReceived(final String from, final String text) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    store(from, text);
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ctbToolbar = (CustomToolbar) findViewById(R.id.ctb_toolbar);
        lvChat = (ListView) findViewById(R.id.lv_chat);
        etChat = (EditText) findViewById(R.id.et_chat);
        closeOnNavigation(ctbToolbar);
        findViewById(R.id.btn_chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        lvChat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a conversation switches the open peer, and show then retitles the screen
                // for it.
                phone = conversations.get(position).getPhone();
                show();
            }
        });
        phone = getIntent().getStringExtra("phone");
        // Stored conversations are shown at once, before login finishes.
        show();
        EMClient.getInstance().addMessageListener(listener);
        ContactModule.getInstance().getIMUser(PrefUtils.getUid(), new ICallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                JIMUserInfo.DataBean.AttributesBean user = ((JIMUserInfo) data).data.attributes;
                // A successful login needs no action; on failure only a toast is shown, and send
                // later refuses while the client is not logged in.
                EMClient.getInstance().login(user.username, user.password, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int code, String error) {
                        toast("聊天登录失败");
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        EMClient.getInstance().removeMessageListener(listener);
        super.onDestroy();
    }

    void send() {
        String text = etChat.getText().toString().trim();
        // Nothing is sent without a peer (no extra and no stored conversation) or with blank text.
        if (phone == null || text.isEmpty()) {
            return;
        }
        if (!EMClient.getInstance().isLoggedIn()) {
            toast("聊天服务未连接");
            return;
        }
        EMClient.getInstance().sendMessage(phone, text);
        // The box is cleared only after sendMessage has been called.
        etChat.setText("");
        // The sent text is stored locally so it shows as the conversation's latest message.
        store(phone, text);
    }

    /** Keeps text as the last one of the conversation with that phone, named as in the contacts. */
    void store(String peer, String text) {
        ContactList contact = contact(peer);
        // When the peer is not in the contacts, its phone stands in as the name and the head image
        // is an empty string.
        DbUtil.updateEmMessage(PrefUtils.getUid(), peer, contact == null ? peer : contact.getTitle(),
                contact == null ? "" : contact.getHeading(), text, String.valueOf(System.currentTimeMillis()));
        show();
    }

    void show() {
        conversations = DbUtil.getEmMessage(PrefUtils.getUid());
        Collections.sort(conversations, new Comparator<EmMessage>() {
            @Override
            public int compare(EmMessage a, EmMessage b) {
                // Sorts by the stored time strings in descending order, newest first.
                return b.getTime().compareTo(a.getTime());
            }
        });
        // Without a chosen peer, the newest conversation becomes the open one.
        if (phone == null && !conversations.isEmpty()) {
            phone = conversations.get(0).getPhone();
        }
        if (phone != null) {
            // Runs for the open peer on every rebuild, including rebuilds caused by messages from
            // other peers.
            DbUtil.changeCount(phone);
            ctbToolbar.setCustomTitle(contact(phone) == null ? phone : contact(phone).getTitle());
        }
        List<String[]> rows = new ArrayList<>();
        for (EmMessage m : conversations) {
            // Each row holds the head image, the peer name and the last text, with an unread
            // suffix only when the count is above zero.
            rows.add(new String[]{m.getHeadimg(), m.getOppositeName(), m.getText() + (m.getCount() > 0 ? "（" + m.getCount() + "条未读）" : "")});
        }
        // A new adapter is built on every rebuild, and conversations is replaced together with it,
        // so click positions match the rows.
        lvChat.setAdapter(new MessageAdapter(this, rows));
    }

    private ContactList contact(String phone) {
        List<ContactList> contacts = DbUtil.getContactBeanByPhone(phone);
        // When several contacts share the phone the first one wins, and null means no contact was
        // found.
        return contacts.isEmpty() ? null : contacts.get(0);
    }
}
