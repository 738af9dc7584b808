/*
 * Declares the single method that injects dependencies into a MemberListFragment.
 */
package com.nornelin.loallout.ui.member;

public interface MemberListFragment_GeneratedInjector {
  void injectMemberListFragment(MemberListFragment memberListFragment);
}
