/*
 * Declares the single method that injects dependencies into a MemberEditFragment.
 */
package com.nornelin.loallout.ui.member;

public interface MemberEditFragment_GeneratedInjector {
  void injectMemberEditFragment(MemberEditFragment memberEditFragment);
}
