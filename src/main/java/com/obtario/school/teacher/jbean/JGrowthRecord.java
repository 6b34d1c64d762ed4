/*
 * Models a page of growth records: links, a list of records, and an included list whose attributes
 * stay a raw LinkedTreeMap. Each record nests attributes (text, counts, flags, pictures, an
 * optional video, and lists of praises and comments) and relationships, which hold only type and
 * id references to comments and praises. DataBean and every type it reaches implement Parcelable,
 * except IncludePraise, which is Serializable, so a whole record can be passed between Android
 * components. In every Parcelable here, the protected Parcel constructor must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.obtario.school.teacher.jbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;

public class JGrowthRecord {

    public LinksBean links;
    public List<DataBean> data;
    public List<IncludedBean> included;

    /**
     * Keeps only self and next, unlike the five links of JContactBean.
     */
    public static class LinksBean {

        public String self;
        public String next;
    }

    /**
     * A record parcels as two strings followed by its two nested Parcelables; a null attributes or
     * relationships is written as null and read back as null.
     */
    public static class DataBean implements Parcelable {

        public String id;
        public String type;
        public AttributesBean attributes;
        public RelationshipsBean relationships;

        @Override
        public int describeContents() {
            // 0 means no file descriptors are among the written values; each describeContents in
            // this file returns 0 because only strings, bytes and lists are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.type);
            // The flags are passed through so the nested objects are written under the same flags
            // as this one.
            dest.writeParcelable(this.attributes, flags);
            dest.writeParcelable(this.relationships, flags);
        }

        public DataBean() {
        }

        /**
         * Reads in the same order as writeToParcel, since swapping two reads would shift every
         * later field. The nested types' class loaders are passed so readParcelable can find their
         * CREATORs.
         */
        protected DataBean(Parcel in) {
            this.id = in.readString();
            this.type = in.readString();
            this.attributes = in.readParcelable(AttributesBean.class.getClassLoader());
            this.relationships = in.readParcelable(RelationshipsBean.class.getClassLoader());
        }

        /**
         * The Parcel framework looks up this static CREATOR to rebuild a DataBean, as
         * readParcelable does in JGrowthRecordPostResult.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // newArray only allocates the array; its slots stay null until the caller fills
                // them.
                return new DataBean[size];
            }
        };
    }

    public static class VideoBean implements Parcelable {

        public String thumb_url;
        public String video_url;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.thumb_url);
            dest.writeString(this.video_url);
        }

        public VideoBean() {
        }

        protected VideoBean(Parcel in) {
            this.thumb_url = in.readString();
            this.video_url = in.readString();
        }

        public static final Parcelable.Creator<VideoBean> CREATOR = new Parcelable.Creator<VideoBean>() {
            @Override
            public VideoBean createFromParcel(Parcel source) {
                return new VideoBean(source);
            }

            @Override
            public VideoBean[] newArray(int size) {
                return new VideoBean[size];
            }
        };
    }

    /**
     * Attributes of one record: twelve strings, two booleans, the picture list, an optional video
     * and two entry lists, parcelled in that order.
     */
    public static class AttributesBean implements Parcelable {

        public String content;
        public String user_id;
        public String identity;
        /**
         * praise_count and comment_count are strings, so a caller must parse them before doing
         * arithmetic, for example "3" to 3.
         */
        public String praise_count;
        public String comment_count;
        public String create_time;
        public String activity_id;
        public String head_img;
        public String relationship;
        public String school_name;
        public String class_name;
        public String scope;
        public boolean is_send;
        public boolean is_praise;
        public List<String> pictures;
        /**
         * May be null; writeParcelable records the null and readParcelable returns null for it.
         */
        public VideoBean video;
        /**
         * After unparceling this list is never null, because the Parcel constructor allocates it
         * before readList fills it; a list written as null therefore reads back empty.
         */
        public List<IncludePraise> mPraiseList;

        /**
         * This list is read with createTypedArrayList, so unlike mPraiseList it comes back null
         * when it was written as null.
         */
        public List<IncludeComment> mCommentList;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
            dest.writeString(this.user_id);
            dest.writeString(this.identity);
            dest.writeString(this.praise_count);
            dest.writeString(this.comment_count);
            dest.writeString(this.create_time);
            dest.writeString(this.activity_id);
            dest.writeString(this.head_img);
            dest.writeString(this.relationship);
            dest.writeString(this.school_name);
            dest.writeString(this.class_name);
            dest.writeString(this.scope);
            // Each boolean goes out as one byte, 1 for true and 0 for false; the reader maps any
            // non-zero byte back to true, so is_send true gives 1 and then true again.
            dest.writeByte(this.is_send ? (byte) 1 : (byte) 0);
            dest.writeByte(this.is_praise ? (byte) 1 : (byte) 0);
            // writeStringList pairs with createStringArrayList in the constructor, which builds a
            // new list from the written strings.
            dest.writeStringList(this.pictures);
            dest.writeParcelable(this.video, flags);
            dest.writeList(this.mPraiseList);
            // written as a typed list to match createTypedArrayList on read
            dest.writeTypedList(this.mCommentList);
        }

        public AttributesBean() {
        }

        /**
         * The fields are read one to one in write order: twelve strings, two bytes, pictures,
         * video, then the praise and comment lists. Adding a field means inserting its write and
         * its read at the same position.
         */
        protected AttributesBean(Parcel in) {
            this.content = in.readString();
            this.user_id = in.readString();
            this.identity = in.readString();
            this.praise_count = in.readString();
            this.comment_count = in.readString();
            this.create_time = in.readString();
            this.activity_id = in.readString();
            this.head_img = in.readString();
            this.relationship = in.readString();
            this.school_name = in.readString();
            this.class_name = in.readString();
            this.scope = in.readString();
            this.is_send = in.readByte() != 0;
            this.is_praise = in.readByte() != 0;
            this.pictures = in.createStringArrayList();
            this.video = in.readParcelable(VideoBean.class.getClassLoader());
            this.mPraiseList = new ArrayList<IncludePraise>();
            // readList fills the list it is given and uses this class loader to deserialize each
            // IncludePraise.
            in.readList(this.mPraiseList, IncludePraise.class.getClassLoader());
            this.mCommentList = in.createTypedArrayList(IncludeComment.CREATOR);
        }

        /**
         * The unqualified Creator resolves to Parcelable.Creator, because AttributesBean
         * implements Parcelable and so inherits that nested interface name.
         */
        public static final Creator<AttributesBean> CREATOR = new Creator<AttributesBean>() {
            @Override
            public AttributesBean createFromParcel(Parcel source) {
                return new AttributesBean(source);
            }

            @Override
            public AttributesBean[] newArray(int size) {
                return new AttributesBean[size];
            }
        };
    }

    /**
     * Holds the comment and praise reference lists; either nested object may be null, and both are
     * carried through writeParcelable and readParcelable.
     */
    public static class RelationshipsBean implements Parcelable {

        public CommentsBean comments;
        public PraisesBean praises;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // comments is written before praises, and the constructor reads them in the same
            // order.
            dest.writeParcelable(this.comments, flags);
            dest.writeParcelable(this.praises, flags);
        }

        public RelationshipsBean() {
        }

        protected RelationshipsBean(Parcel in) {
            this.comments = in.readParcelable(CommentsBean.class.getClassLoader());
            this.praises = in.readParcelable(PraisesBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<RelationshipsBean> CREATOR = new Parcelable.Creator<RelationshipsBean>() {
            @Override
            public RelationshipsBean createFromParcel(Parcel source) {
                return new RelationshipsBean(source);
            }

            @Override
            public RelationshipsBean[] newArray(int size) {
                return new RelationshipsBean[size];
            }
        };
    }

    public static class CommentsBean implements Parcelable {
        public List<CommentsDataBean> data;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList stores each entry as a Parcelable together with its class name, which
            // readList later uses with the given loader to find that class's CREATOR.
            dest.writeList(this.data);
        }

        public CommentsBean() {
        }

        protected CommentsBean(Parcel in) {
            // The list is allocated before readList, so data is never null after unparceling.
            this.data = new ArrayList<CommentsDataBean>();
            in.readList(this.data, CommentsDataBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<CommentsBean> CREATOR = new Parcelable.Creator<CommentsBean>() {
            @Override
            public CommentsBean createFromParcel(Parcel source) {
                return new CommentsBean(source);
            }

            @Override
            public CommentsBean[] newArray(int size) {
                return new CommentsBean[size];
            }
        };

        /**
         * A reference to one comment, made of type then id, written and read in that order.
         */
        public static class CommentsDataBean implements Parcelable {

            public String type;
            public String id;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.type);
                dest.writeString(this.id);
            }

            public CommentsDataBean() {
            }

            protected CommentsDataBean(Parcel in) {
                this.type = in.readString();
                this.id = in.readString();
            }

            public static final Parcelable.Creator<CommentsDataBean> CREATOR = new Parcelable.Creator<CommentsDataBean>() {
                @Override
                public CommentsDataBean createFromParcel(Parcel source) {
                    return new CommentsDataBean(source);
                }

                @Override
                public CommentsDataBean[] newArray(int size) {
                    return new CommentsDataBean[size];
                }
            };
        }
    }

    /**
     * Same layout and parcel handling as CommentsBean, with PraisesDataBean entries.
     */
    public static class PraisesBean implements Parcelable {
        public List<PraisesDataBean> data;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(this.data);
        }

        public PraisesBean() {
        }

        protected PraisesBean(Parcel in) {
            this.data = new ArrayList<PraisesDataBean>();
            in.readList(this.data, PraisesDataBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<PraisesBean> CREATOR = new Parcelable.Creator<PraisesBean>() {
            @Override
            public PraisesBean createFromParcel(Parcel source) {
                return new PraisesBean(source);
            }

            @Override
            public PraisesBean[] newArray(int size) {
                return new PraisesBean[size];
            }
        };

        public static class PraisesDataBean implements Parcelable {

            public String type;
            public String id;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.type);
                dest.writeString(this.id);
            }

            public PraisesDataBean() {
            }

            /**
             * type is read before id to match the write order above.
             */
            protected PraisesDataBean(Parcel in) {
                this.type = in.readString();
                this.id = in.readString();
            }

            public static final Parcelable.Creator<PraisesDataBean> CREATOR = new Parcelable.Creator<PraisesDataBean>() {
                @Override
                public PraisesDataBean createFromParcel(Parcel source) {
                    return new PraisesDataBean(source);
                }

                @Override
                public PraisesDataBean[] newArray(int size) {
                    return new PraisesDataBean[size];
                }
            };
        }
    }


    public static class IncludedBean {
        public String type;
        public String id;
        /**
         * Kept as a LinkedTreeMap of raw keys and values, so readers look fields up by name and
         * cast them. This class is not Parcelable, and no parcelled record refers to it.
         */
        public LinkedTreeMap attributes;
    }


    /**
     * A comment with its replies, also used as the attributes of JGrowthRecordPost. It parcels as
     * seven strings, the reply list, then include_id, and its constructor follows that order.
     */
    public static class IncludeComment implements Parcelable {
        public String content;
        public String growth_record_id;
        public String comment_user_id;
        public String comment_user_type;
        public String nickname;
        public String audit_status;
        /**
         * audit_status and is_hide are strings, not booleans, so compare them as text.
         */
        public String is_hide;
        public List<ReplyListBean> reply_list;
        public String include_id;

        /**
         * One reply, also used as the attributes of JGrowthRecordReply; its eight strings are
         * parcelled in declaration order.
         */
        public static class ReplyListBean implements Parcelable {
            public String id;
            public String comment_id;
            public String content;
            public String master_user_id;
            public String master_user_type;
            public String slave_user_id;
            public String slave_user_type;
            public String title;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.comment_id);
                dest.writeString(this.content);
                dest.writeString(this.master_user_id);
                dest.writeString(this.master_user_type);
                dest.writeString(this.slave_user_id);
                dest.writeString(this.slave_user_type);
                dest.writeString(this.title);
            }

            public ReplyListBean() {
            }

            protected ReplyListBean(Parcel in) {
                this.id = in.readString();
                this.comment_id = in.readString();
                this.content = in.readString();
                this.master_user_id = in.readString();
                this.master_user_type = in.readString();
                this.slave_user_id = in.readString();
                this.slave_user_type = in.readString();
                this.title = in.readString();
            }

            public static final Parcelable.Creator<ReplyListBean> CREATOR = new Parcelable.Creator<ReplyListBean>() {
                @Override
                public ReplyListBean createFromParcel(Parcel source) {
                    return new ReplyListBean(source);
                }

                @Override
                public ReplyListBean[] newArray(int size) {
                    return new ReplyListBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
            dest.writeString(this.growth_record_id);
            dest.writeString(this.comment_user_id);
            dest.writeString(this.comment_user_type);
            dest.writeString(this.nickname);
            dest.writeString(this.audit_status);
            dest.writeString(this.is_hide);
            // The reply entries are Parcelable and go through writeList with their class names.
            dest.writeList(this.reply_list);
            // include_id follows the list, so the reader must consume the whole list before
            // reading it.
            dest.writeString(this.include_id);
        }

        public IncludeComment() {
        }

        protected IncludeComment(Parcel in) {
            this.content = in.readString();
            this.growth_record_id = in.readString();
            this.comment_user_id = in.readString();
            this.comment_user_type = in.readString();
            this.nickname = in.readString();
            this.audit_status = in.readString();
            this.is_hide = in.readString();
            // Allocated before readList fills it, so reply_list is never null after unparceling.
            this.reply_list = new ArrayList<ReplyListBean>();
            in.readList(this.reply_list, ReplyListBean.class.getClassLoader());
            this.include_id = in.readString();
        }

        public static final Parcelable.Creator<IncludeComment> CREATOR = new Parcelable.Creator<IncludeComment>() {
            @Override
            public IncludeComment createFromParcel(Parcel source) {
                return new IncludeComment(source);
            }

            @Override
            public IncludeComment[] newArray(int size) {
                return new IncludeComment[size];
            }
        };
    }

    /**
     * A praise entry. It is also parsed as the attributes of JGrowthRecordPraise. AttributesBean
     * writes its mPraiseList with writeList, which takes Serializable entries.
     */
    public static class IncludePraise implements java.io.Serializable {
        public String praise_user_id;
        public String praise_user_identity;
        public String head_img;
        public String nickname;
        public String id;
    }


    /**
     * A response holding only a meta object with an int id and a type; it is not Parcelable.
     */
    public static class CancelPraise {
        public MetaBean meta;

        public static class MetaBean {
            public int id;
            public String type;
        }
    }
}
