// The poll page (PollHtmlBuilder's vote form): picking an answer enables the screen's send button
// (jsInterface.onPollOptionClicked); the send (VotePollFormFragment) runs getPollingSelection, which hands
// the picked answer to jsInterface.onSubmitPollClicked.
document.addEventListener('change', function (e) {
    if (e.target.name === 'answer') {
        jsInterface.onPollOptionClicked(true);
    }
});

document.addEventListener('click', function (e) {
    if (e.target.tagName === 'IMG') {
        jsInterface.onImageClicked(e.target.src);
    }
});

document.addEventListener('DOMContentLoaded', function () {
    jsInterface.onDocumentReady();
});

function getPollingSelection() {
    var picked = document.querySelector('input[name="answer"]:checked');
    if (picked) {
        jsInterface.onSubmitPollClicked(picked.value);
    }
}
