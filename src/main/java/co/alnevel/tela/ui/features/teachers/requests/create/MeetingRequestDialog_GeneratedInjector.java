/*
 * Lets a Hilt component inject dependencies into a MeetingRequestDialog.
 */
package co.alnevel.tela.ui.features.teachers.requests.create;

public interface MeetingRequestDialog_GeneratedInjector {
  void injectMeetingRequestDialog(MeetingRequestDialog meetingRequestDialog);
}
