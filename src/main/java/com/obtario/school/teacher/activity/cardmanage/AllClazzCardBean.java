/*
 * Holds card data for a list of classes. Each ClazzInfo carries a class id, name and student
 * count, and splits its students into those with cards and those without. Each StudentInfo holds
 * one student's name, sex, image, card quantity and id. All fields are public and are also
 * reachable through getters and setters, which store and return the lists as given without copying
 * them. Counts and quantities are kept as strings, so numeric use needs parsing by the caller.
 */
package com.obtario.school.teacher.activity.cardmanage;

import java.util.List;

public class AllClazzCardBean {
  public List<ClazzInfo> clazzInfos;

  public AllClazzCardBean() {
  }

  /**
   * Keeps the passed list itself, so later changes the caller makes to it show through
   * getClazzInfos.
   */
  public AllClazzCardBean(List<ClazzInfo> clazzInfos) {

    this.clazzInfos = clazzInfos;
  }

  public List<ClazzInfo> getClazzInfos() {
    return clazzInfos;
  }

  public void setClazzInfos(List<ClazzInfo> clazzInfos) {
    this.clazzInfos = clazzInfos;
  }

  /**
   * One class's entry. The constructor takes id, count, name, flag, then the no-card and have-card
   * lists, which differs from the field order, so callers must match the parameters rather than
   * the fields.
   */
  public static class ClazzInfo {
    public String clazzId;

    public List<StudentInfo> noCardStudentInfos;

    public List<StudentInfo> haveCardStudentInfos;
    public String studentCount;
    public String clazzName;
    /**
     * Flag read by isShowHaveCard and written by setShowHaveCard. Nothing in this class ties it to
     * the two lists.
     */
    public boolean showHaveCard;

    public ClazzInfo(String clazzId, String studentCount, String clazzName, boolean showHaveCard, List<StudentInfo> noCardStudentInfos, List<StudentInfo> haveCardStudentInfos) {
      this.clazzId = clazzId;
      this.noCardStudentInfos = noCardStudentInfos;
      this.haveCardStudentInfos = haveCardStudentInfos;
      this.studentCount = studentCount;
      this.clazzName = clazzName;
      this.showHaveCard = showHaveCard;
    }

    public boolean isShowHaveCard() {
      return showHaveCard;
    }

    public void setShowHaveCard(boolean showHaveCard) {
      this.showHaveCard = showHaveCard;
    }

    public String getClazzId() {
      return clazzId;
    }

    public void setClazzId(String clazzId) {
      this.clazzId = clazzId;
    }

    public List<StudentInfo> getNoCardStudentInfos() {
      return noCardStudentInfos;
    }

    public void setNoCardStudentInfos(List<StudentInfo> noCardStudentInfos) {
      this.noCardStudentInfos = noCardStudentInfos;
    }

    public List<StudentInfo> getHaveCardStudentInfos() {
      return haveCardStudentInfos;
    }

    public void setHaveCardStudentInfos(List<StudentInfo> haveCardStudentInfos) {
      this.haveCardStudentInfos = haveCardStudentInfos;
    }

    public String getStudentCount() {
      return studentCount;
    }

    public void setStudentCount(String studentCount) {
      this.studentCount = studentCount;
    }

    public String getClazzName() {
      return clazzName;
    }

    public void setClazzName(String clazzName) {
      this.clazzName = clazzName;
    }

    public static class StudentInfo {
      public String studentImg;
      public String studentName;
      public String studentSex;
      public String cardQuantity;
      public String studentId;

      /**
       * The parameters run name, sex, image, quantity, id, which is not the field declaration
       * order. Swapping the first three strings still compiles but mixes up the data.
       */
      public StudentInfo(String studentName, String studentSex, String studentImg, String cardQuantity, String studentId) {
        this.studentName = studentName;
        this.studentSex = studentSex;
        this.studentImg = studentImg;
        this.cardQuantity = cardQuantity;
        this.studentId = studentId;
      }

      public String getStudentName() {
        return studentName;
      }

      public void setStudentName(String studentName) {
        this.studentName = studentName;
      }

      public String getStudentImg() {
        return studentImg;
      }

      public void setStudentImg(String studentImg) {
        this.studentImg = studentImg;
      }

      public String getStudentSex() {
        return studentSex;
      }

      public void setStudentSex(String studentSex) {
        this.studentSex = studentSex;
      }

      public String getCardQuantity() {
        return cardQuantity;
      }

      public void setCardQuantity(String cardQuantity) {
        this.cardQuantity = cardQuantity;
      }

      public String getStudentId() {
        return studentId;
      }

      public void setStudentId(String studentId) {
        this.studentId = studentId;
      }
    }
  }
}
